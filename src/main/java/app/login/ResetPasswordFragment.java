/*
 * Shows the reset-password screen. The view is inflated and its four children are bound by hand,
 * then onViewCreated sets translated labels and wires the confirm and cancel buttons. The view
 * model comes from the activity, so it is shared with the other fragments of that activity, and
 * cancel calls its onComplete. Unlike ErrorFragment, viewModel is assigned in onViewCreated, after
 * the listeners are set.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.R;

import app.dispatch.ClickHandler;

public final class ResetPasswordFragment extends Fragment {


    public FragmentResetPasswordBinding binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // id tracks the view being looked up, so a failure names it; e.g. if confirm_button and
        // new_password_text exist but password_edit_text does not, the message gives
        // password_edit_text's resource name.
        int id = R.id.confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(view, R.id.confirm_button);
        if (confirmButton != null) {
            id = R.id.new_password_text;
            TextView newPasswordText = ViewBindings.findChildViewById(view, R.id.new_password_text);
            if (newPasswordText != null) {
                id = R.id.password_edit_text;
                EditText passwordEditText = ViewBindings.findChildViewById(view, R.id.password_edit_text);
                if (passwordEditText != null) {
                    id = R.id.resetPasswordCancelButton;
                    Button resetPasswordCancelButton = ViewBindings.findChildViewById(view, R.id.resetPasswordCancelButton);
                    if (resetPasswordCancelButton != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FragmentResetPasswordBinding(root, confirmButton, newPasswordText,
                                passwordEditText,resetPasswordCancelButton);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.confirmButton.setText(Strings.translate(StringKey.CONFIRM));
        binding.resetPasswordCancelButton.setText(Strings.translate(StringKey.CANCEL));
        binding.newPasswordText.setText(Strings.translate(StringKey.RESET_PASSWORD));
        binding.confirmButton.setOnClickListener(new ClickHandler(this, 5));
        // The lambda reads the viewModel field when clicked, not when it is created, so the
        // assignment on the next line is already in place by then; copying the field into a local
        // here would capture null.
        binding.resetPasswordCancelButton.setOnClickListener(v -> viewModel.onComplete.invoke());
        // Obtained from the activity, so onComplete is whatever that shared instance holds at
        // click time.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
    }



}
