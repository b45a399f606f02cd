/*
 * Compares the project's EAN and UPC writers bar for bar with ZXing's writers, and checks the
 * codewords the Data Matrix X12 and Text encoders give for short inputs.
 */
package barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import barcode.datamatrix.EncoderContext;
import barcode.datamatrix.TextEncoder;
import barcode.datamatrix.X12Encoder;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;
import org.junit.Test;

public class BarcodeWritersTest {
    @Test
    public void eanAndUpcBarsMatchZxing() throws Exception {
        // This is the standard EAN-13 weighting: digits in odd places give 5+0+2+4+2+4 = 17,
        // digits in even places give (9+1+3+1+3+5)*3 = 66, the total is 83, and 10 - 3 = 7.
        assertEquals(7, EanUpcBase.computeCheckDigit("590123412345"));
        assertArrayEquals(new EAN13Writer().encode("5901234123457"), new Ean13UpcWriter(0).encode("590123412345"));
        // A thirteenth digit that disagrees with the computed 7 must be rejected.
        assertThrows(IllegalArgumentException.class, () -> new Ean13UpcWriter(0).encode("5901234123458"));
        // Built with 1, the writer must give ZXing's UPC-E bars for a seven-digit input.
        assertArrayEquals(new UPCEWriter().encode("0123456"), new Ean13UpcWriter(1).encode("0123456"));
        assertArrayEquals(new EAN8Writer().encode("9638507"), new Ean8Writer().encode("9638507"));
    }

    @Test
    public void dataMatrixX12AndTextCodewords() {
        // X12: A B C = 14 15 16 -> 1600*14 + 40*15 + 16 + 1 = 23017 = 89*256 + 233. D is left to
        // ASCII, which fills the last codeword of the 10x10 symbol, so no unlatch.
        EncoderContext x12 = new EncoderContext("ABCD");
        new X12Encoder().encode(x12);
        assertArrayEquals(new int[] {89, 233}, x12.getCodewords().chars().toArray());
        // pos stops just after the three characters X12 consumed.
        assertEquals(3, x12.pos);

        // Text: a = 14, B = Shift 3 then 2; c d = 16 17 padded with Shift 1; then the unlatch.
        EncoderContext text = new EncoderContext("aBcd");
        new TextEncoder().encode(text);
        assertArrayEquals(new int[] {87, 211, 102, 169, 254}, text.getCodewords().chars().toArray());
        assertEquals(0, text.newEncoding);
    }
}
