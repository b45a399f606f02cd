/*
 * Ties the camera preview to the fragment's SurfaceView: the CameraSource held by
 * ImportGameFragment is started on the surface when the surface is created or changes, and stopped
 * when the surface is destroyed. The fragment must assign cameraSource before the surface exists,
 * otherwise each callback throws UninitializedPropertyAccessException.
 */
package app.ui.home;

import android.view.SurfaceHolder;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final ImportGameFragment fragment;

    public CameraSurfaceCallback(ImportGameFragment importGameFragment) {
        this.fragment = importGameFragment;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            CameraSource cameraSource = this.fragment.cameraSource;
            if (cameraSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraSource");
                throw null;
            }
            // A size or format change starts the source again on the same holder. An IOException
            // from the camera is only printed, which leaves the preview blank without failing the
            // screen.
            cameraSource.start(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            CameraSource cameraSource = this.fragment.cameraSource;
            if (cameraSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraSource");
                throw null;
            }
            // Same start path as surfaceChanged, with the same handling of IOException.
            cameraSource.start(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CameraSource cameraSource = this.fragment.cameraSource;
        if (cameraSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraSource");
            throw null;
        }
        // Stops the preview before the surface goes away. stop declares no IOException, so no
        // catch is needed here.
        cameraSource.stop();
    }
}
