/*
 * Binds the reset-password layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up the confirm button, the new-password label, the
 * password field and the cancel button by id. A binding is only created when all four are found,
 * so callers can use every field without a null check. A layout lacking one of them fails at bind
 * time instead.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_reset_password: the new password of an e-mail reset link. */
public final class FragmentResetPasswordBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the given root to ConstraintLayout, so bind
     * must receive the layout's own root view.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Button confirmButton;
    @NonNull public final TextView newPasswordText;
    @NonNull public final EditText passwordEditText;
    @NonNull public final Button resetPasswordCancelButton;

    public FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton, @NonNull TextView newPasswordText, @NonNull EditText passwordEditText, @NonNull Button resetPasswordCancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.newPasswordText = newPasswordText;
        this.passwordEditText = passwordEditText;
        this.resetPasswordCancelButton = resetPasswordCancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params for it. Attaching, if asked, is done by hand on the next lines, before the views
        // are looked up.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id = R.id.confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.new_password_text;
            TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordText != null) {
                id = R.id.password_edit_text;
                EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
                if (passwordEditText != null) {
                    id = R.id.resetPasswordCancelButton;
                    Button resetPasswordCancelButton = ViewBindings.findChildViewById(rootView, id);
                    if (resetPasswordCancelButton != null) {
                        return new FragmentResetPasswordBinding((ConstraintLayout) rootView, confirmButton, newPasswordText, passwordEditText, resetPasswordCancelButton);
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that lookup's id, and
        // getResourceName turns it into the full resource name shown in the message, such as the
        // entry password_edit_text when only the field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
