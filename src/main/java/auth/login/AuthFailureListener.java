/*
 * Handles a failed Firebase action-code task (the check in EmailLinkVerifier or the apply in
 * SignInResultHandler). It stores a message built from the exception in the view model's
 * errorMessage, then swaps an ErrorFragment into the activity's nav_host_fragment container.
 */
package auth.login;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnFailureListener;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;

import app.i18n.Strings;
import app.login.ErrorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFailureListener implements OnFailureListener {
    public final AuthActivity activity;

    public AuthFailureListener(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override  // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        AuthActivity authActivity = this.activity;
        Intrinsics.checkNotNullParameter(e, "result");
        AuthViewModel authViewModel = authActivity.viewModel;
        // If the activity's view model is not yet assigned, this throws
        // UninitializedPropertyAccessException and the screen does not change.
        if (authViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // This is set before the fragment swap, so the message is already in the view model when
        // ErrorFragment is created.
        authViewModel.errorMessage = Strings.errorMessage(e);
        FragmentManager supportFragmentManager = authActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Strings.replaceFragment(supportFragmentManager, R.id.nav_host_fragment, new ErrorFragment());
    }
}
