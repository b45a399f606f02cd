// Stand-in for Google Mobile Vision's Frame (play-services-vision is not served): one camera picture as a Bitmap.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    private Bitmap bitmap;

    private Frame() {}

    public Bitmap getBitmap() { return bitmap; }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) { frame.bitmap = bitmap; return this; }

        public Frame build() { return frame; }
    }
}
