/*
 * Zero-argument action that builds a new crop request with no source image and applies CropOptions
 * for a 5:2 PNG crop with guidelines. It then launches the request through the controller
 * fragment's image picker launcher.
 */
package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class StartCropAction extends Lambda implements Function0 {
    public final CreateSettingsFragment controller;

    public StartCropAction(CreateSettingsFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
        CropOptions.INSTANCE.invoke(options);
        this.controller.getImagePickerLauncher().launch(options);
        return Unit.INSTANCE;
    }
}
