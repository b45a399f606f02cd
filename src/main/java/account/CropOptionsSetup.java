/*
 * Configures cropper options in place through one shared instance: guidelines on, PNG output and a
 * locked 1:1 aspect ratio, so crops made with it come out square.
 */
package account;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageView;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CropOptionsSetup extends Lambda implements Function1 {
    public static final CropOptionsSetup INSTANCE;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        CropImageContractOptions options = (CropImageContractOptions) value;
        Intrinsics.checkNotNullParameter(options, "$this$options");
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        CropImageOptions cropOptions = options.getCropImageOptions();
        cropOptions.guidelines = guidelines;
        Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.PNG;
        Intrinsics.checkNotNullParameter(outputCompressFormat, "outputCompressFormat");
        // PNG is lossless, so the cropped image is not recompressed with quality loss.
        cropOptions.outputCompressFormat = outputCompressFormat;
        cropOptions.aspectRatioX = 1;
        cropOptions.aspectRatioY = 1;
        // The 1 by 1 ratio is only enforced because fixAspectRatio is true; without it the user
        // could drag any rectangle.
        cropOptions.fixAspectRatio = true;
        return Unit.INSTANCE;
    }

    public CropOptionsSetup() {
        super(1);
    }

    static {
        // The function keeps no state, so one instance serves all callers.
        INSTANCE = new CropOptionsSetup();
    }
}
