/*
 * View binding for the login form layout. inflate builds the view tree, and bind resolves fourteen
 * views plus the included bottom sheet by id, in field order, before calling the constructor. The
 * sheet is found as a plain view and wrapped by QuestionBottomSheetBinding.bind, so the form holds
 * a nested binding for it. A missing view ends the chain with a NullPointerException that names
 * it, and getRoot returns the CoordinatorLayout root.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.creation.ui.QuestionBottomSheetBinding;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_login_form: the e-mail/password form, the Google and Facebook buttons, the links and the error sheet. */
public final class FragmentLoginFormBinding implements ViewBinding {
    /**
     * Private root; callers reach it only through getRoot.
     */
    @NonNull private final CoordinatorLayout rootView;
    @NonNull public final CardView blurredLoginCardView;
    @NonNull public final TextView emailLabel;
    @NonNull public final EditText emailEditText;
    @NonNull public final TextView passwordLabel;
    @NonNull public final EditText passwordEditText;
    @NonNull public final TextView errorTextView;
    @NonNull public final Button loginButton;
    @NonNull public final Button signupButton;
    @NonNull public final Button forgotPasswordButton;
    @NonNull public final Button googleLoginButton;
    @NonNull public final AppCompatButton facebookLoginButton;
    @NonNull public final Button termsOfUseButton;
    @NonNull public final Button privacyPolicyButton;
    /**
     * A nested binding rather than a View, built in bind from the view whose id is
     * login_bottom_sheet.
     */
    @NonNull public final QuestionBottomSheetBinding loginBottomSheet;
    @NonNull public final FrameLayout loginDarkBackLayout;

    /**
     * Takes views that are already resolved and checks none of them; bind is the entry point that
     * finds each one first.
     */
    public FragmentLoginFormBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView blurredLoginCardView, @NonNull TextView emailLabel, @NonNull EditText emailEditText, @NonNull TextView passwordLabel, @NonNull EditText passwordEditText, @NonNull TextView errorTextView, @NonNull Button loginButton, @NonNull Button signupButton, @NonNull Button forgotPasswordButton, @NonNull Button googleLoginButton, @NonNull AppCompatButton facebookLoginButton, @NonNull Button termsOfUseButton, @NonNull Button privacyPolicyButton, @NonNull QuestionBottomSheetBinding loginBottomSheet, @NonNull FrameLayout loginDarkBackLayout) {
        this.rootView = rootView;
        this.blurredLoginCardView = blurredLoginCardView;
        this.emailLabel = emailLabel;
        this.emailEditText = emailEditText;
        this.passwordLabel = passwordLabel;
        this.passwordEditText = passwordEditText;
        this.errorTextView = errorTextView;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.googleLoginButton = googleLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.termsOfUseButton = termsOfUseButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.loginBottomSheet = loginBottomSheet;
        this.loginDarkBackLayout = loginDarkBackLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters stay unresolved until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind gets the form's own root instead of
        // the parent; passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginFormBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id = R.id.blurred_login_card_view;
        // Each lookup searches only below rootView, so a view whose id sits on the root itself is
        // never found.
        CardView blurredLoginCardView = ViewBindings.findChildViewById(rootView, id);
        if (blurredLoginCardView != null) {
            id = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel != null) {
                id = R.id.email_edit_text;
                // findChildViewById is generic, so the view carrying this id must be an EditText
                // or a subclass of it, or this assignment throws ClassCastException; the same
                // holds for every typed lookup here.
                EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
                if (emailEditText != null) {
                    id = R.id.password_label;
                    TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
                    if (passwordLabel != null) {
                        id = R.id.password_edit_text;
                        EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
                        if (passwordEditText != null) {
                            id = R.id.error_text_view;
                            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
                            if (errorTextView != null) {
                                id = R.id.login_button;
                                Button loginButton = ViewBindings.findChildViewById(rootView, id);
                                if (loginButton != null) {
                                    id = R.id.signup_button;
                                    Button signupButton = ViewBindings.findChildViewById(rootView, id);
                                    if (signupButton != null) {
                                        id = R.id.forgot_password_button;
                                        Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
                                        if (forgotPasswordButton != null) {
                                            id = R.id.google_login_button;
                                            Button googleLoginButton = ViewBindings.findChildViewById(rootView, id);
                                            if (googleLoginButton != null) {
                                                id = R.id.facebook_login_button;
                                                // The field is typed AppCompatButton rather than
                                                // Button, so the view with this id in the layout
                                                // must be at least an AppCompatButton.
                                                AppCompatButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
                                                if (facebookLoginButton != null) {
                                                    id = R.id.terms_of_use_button;
                                                    Button termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (termsOfUseButton != null) {
                                                        id = R.id.privacy_policy_button;
                                                        Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (privacyPolicyButton != null) {
                                                            id = R.id.login_bottom_sheet;
                                                            // Looked up as a plain View because the sheet is an
                                                            // included layout whose binding is built from it
                                                            // next.
                                                            View loginBottomSheetView = ViewBindings.findChildViewById(rootView, id);
                                                            if (loginBottomSheetView != null) {
                                                                // If QuestionBottomSheetBinding.bind throws, its
                                                                // exception leaves this method before
                                                                // login_dark_back_layout is looked up, and the
                                                                // missing-view message below is never built.
                                                                QuestionBottomSheetBinding loginBottomSheet = QuestionBottomSheetBinding.bind(loginBottomSheetView);
                                                                id = R.id.login_dark_back_layout;
                                                                // Last lookup in the chain: its absence is reported
                                                                // only after all fourteen earlier lookups have
                                                                // succeeded.
                                                                FrameLayout loginDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (loginDarkBackLayout != null) {
                                                                    // The cast needs the root to be a CoordinatorLayout.
                                                                    // The arguments must follow the constructor's order,
                                                                    // and several share a type such as Button or
                                                                    // TextView, so a swapped pair still compiles.
                                                                    return new FragmentLoginFormBinding((CoordinatorLayout) rootView, blurredLoginCardView, emailLabel, emailEditText, passwordLabel, passwordEditText, errorTextView, loginButton, signupButton, forgotPasswordButton, googleLoginButton, facebookLoginButton, termsOfUseButton, privacyPolicyButton, loginBottomSheet, loginDarkBackLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When every view before the privacy policy button is found but that button is not, id
        // holds privacy_policy_button, and the message ends in id/privacy_policy_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
