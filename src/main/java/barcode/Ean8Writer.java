/*
 * Encodes a 7- or 8-digit string as an EAN-8 module pattern. It first appends or verifies the
 * check digit, then lays out guards and eight L-form digits from left to right, with no parity
 * mask.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

/**
 * This object renders an EAN8 code as a {@code boolean[]}.
 */
public final class Ean8Writer extends EanBase {
    public Ean8Writer() {
    }

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        switch (length) {
            case 7:
                // No check digit present, calculate it and add it
                try {
                    contents += EanUpcBase.computeCheckDigit(contents);
                } catch (FormatException ex) {
                    throw new IllegalArgumentException(ex);
                }
                break;
            case 8:
                try {
                    if (!EanUpcBase.checksumValid(contents)) {
                        throw new IllegalArgumentException("Contents do not pass checksum");
                    }
                } catch (FormatException ex) {
                    throw new IllegalArgumentException("Illegal contents");
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "Requested contents should be 7 or 8 digits long, but got " + length);
        }

        checkNumeric(contents);

        // 67 modules = 3 + 4 × 7 + 5 + 4 × 7 + 3, covering the start guard, left half, middle
        // guard, right half and end guard.
        boolean[] result = new boolean[67];
        int pos = 0;
        pos += appendPattern(result, pos, EanUpcBase.START_PATTERN, true);

        // Unlike EAN-13, all eight digits are drawn as their own pattern, starting at index 0.
        for (int i = 0; i <= 3; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            pos += appendPattern(result, pos, EanUpcBase.L_PATTERNS[digit], false);
        }

        pos += appendPattern(result, pos, EanUpcBase.MIDDLE_PATTERN, false);

        for (int i = 4; i <= 7; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            // Starting with a bar inverts the L widths into the right-hand form.
            pos += appendPattern(result, pos, EanUpcBase.L_PATTERNS[digit], true);
        }
        appendPattern(result, pos, EanUpcBase.START_PATTERN, true);

        return result;
    }

    @Override
    public final Set getSupportedWriteFormats(){
        return Collections.singleton(BarcodeFormat.EAN_8);
    }
}
