/*
 * Configures a crop request in place with grid guidelines on and PNG output, and leaves the aspect
 * ratio and the other options at their defaults. Unlike CropOptions, it does not fix the ratio.
 * OpenCropperAction applies the shared INSTANCE before launching the cropper.
 */
package app.creation.settings;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PngCropOptions extends Lambda implements Function1 {
    public static final PngCropOptions INSTANCE = new PngCropOptions();

    public PngCropOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for anything other than crop options, and a null
        // argument fails the check below.
        CropImageContractOptions options = (CropImageContractOptions) value;
        Intrinsics.checkNotNullParameter(options, "$this$options");
        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        Intrinsics.checkNotNullParameter(format, "outputCompressFormat");
        options.getCropImageOptions().outputCompressFormat = format;
        return Unit.INSTANCE;
    }
}
