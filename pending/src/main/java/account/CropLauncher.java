package account;

import functions.Callback0;
import pe.Unit;
import support.FunctionLambda;
import support.OptionsBuilder;

/**
 * Starts cropping with the shared square PNG options; the result goes to the callback registered
 * in the fragment's constructor.
 */
public final class CropLauncher extends FunctionLambda implements Callback0 {
    public final AccountFragment fragment;

    public CropLauncher(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // functions.Callback0
    public final Object invoke() {
        this.fragment.launcher.launch(OptionsBuilder.options(CropOptionsSetup.INSTANCE));
        return Unit.INSTANCE;
    }
}
