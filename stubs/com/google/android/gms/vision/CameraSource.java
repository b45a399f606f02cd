// Stand-in for Google Mobile Vision's CameraSource (play-services-vision is not served). The camera is a device: while
// started, it hands the detector a frame every half second, read from the image file named by the system property
// "quizfactory.camera.image" (no file or no property: an empty picture).
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import java.io.File;
import java.io.IOException;

public class CameraSource {
    public static final String IMAGE_PROPERTY = "quizfactory.camera.image";
    private static final long FRAME_INTERVAL_MS = 500;
    private final Detector<?> detector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::deliverFrame;
    private boolean started;

    private CameraSource(Detector<?> detector) { this.detector = detector; }

    /**
     * The surface holder is ignored and nothing is drawn on it, where the real source shows the
     * camera preview there.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (!started) {
            started = true;
            handler.post(frame);
        }
        return this;
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(frame);
    }

    public void release() {
        stop();
        detector.release();
    }

    private void deliverFrame() {
        if (!started) return;
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap picture = path != null && new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
        if (picture == null) picture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        detector.receiveFrame(new Frame.Builder().setBitmap(picture).build());
        if (started) handler.postDelayed(frame, FRAME_INTERVAL_MS);
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            if (context == null) throw new IllegalArgumentException("No context supplied.");
            if (detector == null) throw new IllegalArgumentException("No detector supplied.");
            this.detector = detector;
        }

        /**
         * Preview size and focus settings are ignored here; each frame keeps the picture's own
         * size.
         */
        public Builder setRequestedPreviewSize(int width, int height) { return this; }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) { return this; }

        public CameraSource build() { return new CameraSource(detector); }
    }
}
