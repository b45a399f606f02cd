/*
 * Zero-argument action that builds a new crop request with no source image and default options. It
 * applies PngCropOptions, giving a free-form PNG crop with guidelines, and hands the request to
 * the host fragment's pickImageLauncher.
 */
package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class OpenCropperAction extends Lambda implements Function0 {
    public final EditQuestionFragment host;

    public OpenCropperAction(EditQuestionFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
        PngCropOptions.INSTANCE.invoke(options);
        this.host.pickImageLauncher.launch(options);
        return Unit.INSTANCE;
    }
}
