/*
 * Completion callback for the Firebase sign-in task, holding the login fragment it updates.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.i18n.Strings;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

/**
 * Ends the Facebook sign-in once Firebase has answered: a failure shows its message in the error
 * sheet, a success gives the form back while the auth state listener opens the home screen.
 */
public final class FacebookSignInListener implements OnCompleteListener {
    public final LoginFormFragment fragment;

    public FacebookSignInListener(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // On success only the form is re-enabled, and the early return skips the error branch.
            fragment.setFormEnabled(true);
            return;
        }
        // Every unsuccessful task ends here, a cancelled one included, whose getException() is
        // null and so reaches errorMessage as null.
        fragment.showError(Strings.errorMessage(task.getException()));
    }
}
