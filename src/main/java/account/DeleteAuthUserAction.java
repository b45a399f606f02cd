/*
 * A one-argument Kotlin function object that the account-deletion coroutine calls with an email.
 * It deletes the signed-in Firebase user if there is one, then invokes the view model's close
 * callback.
 */
package account;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * The string argument is only null-checked. If an auth user exists, it is deleted.
 */
public final class DeleteAuthUserAction extends Lambda implements Function1 {
    public final AccountViewModel viewModel;

    public DeleteAuthUserAction(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object email) {
        // A null argument throws here, before anything is deleted; an argument that is not a
        // String fails the cast.
        Intrinsics.checkNotNullParameter((String) email, "it");
        AccountViewModel accountViewModel = this.viewModel;
        FirebaseUser currentUser = accountViewModel.userRepository.getAuth().getCurrentUser();
        if (currentUser != null) {
            // The returned task is not waited on, so the close callback below can run before the
            // deletion has finished.
            currentUser.delete();
        }
        // The close callback always runs, even when no user is signed in.
        accountViewModel.onClose.invoke();
        return Unit.INSTANCE;
    }
}
