package account;

import com.google.firebase.auth.FirebaseAuth;

import auth.AuthUser;
import auth.UserCallback;
import functions.Function1;
import pe.Unit;
import support.FunctionLambda;
import support.Intrinsics;

/**
 * The string argument is only null-checked. If an auth user exists, it is passed with a
 * UserCallback to FirebaseAuth for that user's app.
 */
public final class ProfileEmailUpdater extends FunctionLambda implements Function1 {
    public final AccountViewModel viewModel;

    public ProfileEmailUpdater(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        AccountViewModel accountViewModel = this.viewModel;
        AuthUser currentUser = accountViewModel.userRepository.auth.f;
        if (currentUser != null) {
            FirebaseAuth instance = FirebaseAuth.getInstance(currentUser.getApp());
            instance.getClass();
            UserCallback listener = new UserCallback(instance, currentUser);
            instance.e.zze(currentUser, listener);
        }
        // The sign-out callback always runs, even when no user is signed in.
        accountViewModel.onSignOut.invoke();
        return Unit.INSTANCE;
    }
}
