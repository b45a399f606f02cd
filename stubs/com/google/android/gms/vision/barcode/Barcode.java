// Stand-in for Google Mobile Vision's Barcode (play-services-vision is not served).
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0, QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;
}
