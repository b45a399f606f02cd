/*
 * View binding for the forgot-password layout. inflate builds the view tree and bind resolves, by
 * id, the two buttons, the e-mail field, its input layout and the label. The first view that is
 * not found ends the lookups with a NullPointerException that names it.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_forgot_password: the e-mail the reset link goes to. */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    /**
     * CoordinatorLayout root returned by getRoot; every other field is a view below it.
     */
    @NonNull private final CoordinatorLayout rootView;
    @NonNull public final Button cancelButton;
    @NonNull public final Button confirmButton;
    @NonNull public final TextInputEditText emailEditText;
    @NonNull public final TextInputLayout emailTextInputLayout;
    @NonNull public final TextView forgotPasswordLabel;

    public FragmentForgotPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout, @NonNull TextView forgotPasswordLabel) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.forgotPasswordLabel = forgotPasswordLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached inflation with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation through addView, so bind always sees this
        // layout's root; passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id = R.id.cancel_button;
        // Lookups nest in field order, so a view is searched for only once every earlier one was
        // found; adding a view means another level here and another constructor argument.
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.email_edit_text;
                TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
                if (emailEditText != null) {
                    id = R.id.email_text_input_layout;
                    // The edit text and its TextInputLayout are bound as two separate views, and
                    // both ids must exist below the root.
                    TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (emailTextInputLayout != null) {
                        id = R.id.forgot_password_label;
                        TextView forgotPasswordLabel = ViewBindings.findChildViewById(rootView, id);
                        if (forgotPasswordLabel != null) {
                            // The cast needs the layout root to be a CoordinatorLayout, or it
                            // throws ClassCastException.
                            return new FragmentForgotPasswordBinding((CoordinatorLayout) rootView, cancelButton, confirmButton, emailEditText, emailTextInputLayout, forgotPasswordLabel);
                        }
                    }
                }
            }
        }
        // With both buttons found but no email_edit_text, id still holds that view's id, and the
        // message ends in id/email_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
