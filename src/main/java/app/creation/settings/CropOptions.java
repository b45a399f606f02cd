/*
 * Configures a crop request in place: it turns grid guidelines on, makes the output PNG and locks
 * the crop box to a fixed aspect ratio. StartCropAction applies the shared INSTANCE to fresh
 * options just before launching the cropper, and each call returns Unit.
 */
package app.creation.settings;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropOptions extends Lambda implements Function1 {
    public static final CropOptions INSTANCE = new CropOptions();

    public CropOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        CropImageContractOptions options = (CropImageContractOptions) value;
        Intrinsics.checkNotNullParameter(options, "$this$options");
        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        Intrinsics.checkNotNullParameter(format, "outputCompressFormat");
        options.getCropImageOptions().outputCompressFormat = format;
        // 750:300 reduces to 5:2, so a crop box 1000 pixels wide is 400 high. fixAspectRatio stops
        // the user from changing that shape.
        options.getCropImageOptions().aspectRatioX = 750;
        options.getCropImageOptions().aspectRatioY = 300;
        options.getCropImageOptions().fixAspectRatio = true;
        return Unit.INSTANCE;
    }
}
