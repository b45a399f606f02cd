// Stand-in for Google Mobile Vision's BarcodeDetector (play-services-vision is not served): decodes the QR codes of a
// frame with ZXing's served core.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.util.Collections;

public final class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) { this.formats = formats; }

    /** The QR codes in the frame; other formats are not read by this stand-in. */
    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null || (formats != Barcode.ALL_FORMATS && (formats & Barcode.QR_CODE) == 0)) return found;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            for (Result result : new QRCodeMultiReader().decodeMultiple(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE))) {
                Barcode barcode = new Barcode();
                barcode.format = Barcode.QR_CODE;
                // Both values are set to the decoded text, while Mobile Vision may give a more
                // readable displayValue than rawValue.
                barcode.rawValue = barcode.displayValue = result.getText();
                found.append(found.size(), barcode);
            }
        } catch (ReaderException none) {
            // no code in view
        }
        return found;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        /**
         * The context is ignored here; Mobile Vision's builder uses it to load the detector.
         */
        public Builder(Context context) {}

        public Builder setBarcodeFormats(int formats) { this.formats = formats; return this; }

        public BarcodeDetector build() { return new BarcodeDetector(formats); }
    }
}
