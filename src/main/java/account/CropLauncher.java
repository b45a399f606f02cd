/*
 * Starts the image cropper from the fragment. It builds contract options with no input image,
 * applies the shared square PNG settings, and launches the launcher the fragment registered.
 */
package account;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CropLauncher extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public CropLauncher(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No source image: the cropper first lets the user pick one.
        CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
        // Settings must be applied before launch, or the cropper opens with the library's own
        // options.
        CropOptionsSetup.INSTANCE.invoke(options);
        this.fragment.launcher.launch(options);
        return Unit.INSTANCE;
    }
}
