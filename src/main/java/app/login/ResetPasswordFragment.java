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


    public static final int initialValue = 0;
    public FragmentResetPasswordBinding binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        int i = R.id.confirm_button;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.confirm_button);
        if (confirmButton != null) {
            i = R.id.new_password_text;
            TextView newPasswordText = (TextView) ViewBindings.findChildViewById(view, R.id.new_password_text);
            if (newPasswordText != null) {
                i = R.id.password_edit_text;
                EditText passwordEditText = (EditText) ViewBindings.findChildViewById(view, R.id.password_edit_text);
                if (passwordEditText != null) {
                    i = R.id.resetPasswordCancelButton;
                    Button resetPasswordCancelButton = (Button) ViewBindings.findChildViewById(view, R.id.resetPasswordCancelButton);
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
                view.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) binding.confirmButton).setText(Strings.translate(StringKey.CONFIRM ));
        ((Button) binding.resetPasswordCancelButton).setText(Strings.translate(StringKey.CANCEL));
        ((TextView) binding.newPasswordText).setText(Strings.translate(StringKey.RESET_PASSWORD));
        ((Button) binding.confirmButton).setOnClickListener(new ClickHandler(this, 5));
        ((Button) binding.resetPasswordCancelButton).setOnClickListener(v -> viewModel.onComplete.invoke());
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
    }



}
