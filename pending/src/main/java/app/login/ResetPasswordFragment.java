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

import app.i18n.Strings;
import app.quiz.model.StringKey;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.R;

import app.dispatch.j0_2;

import t5.d_2;

import ye.u_2;

public final class ResetPasswordFragment extends Fragment {


    public static final int initialValue = 0;
    public d_2 binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        int i = R.id.confirm_button;
        Button confirmButton = (Button) u_2.x(view, R.id.confirm_button);
        if (confirmButton != null) {
            i = R.id.new_password_text;
            TextView newPasswordText = (TextView) u_2.x(view, R.id.new_password_text);
            if (newPasswordText != null) {
                i = R.id.password_edit_text;
                EditText passwordEditText = (EditText) u_2.x(view, R.id.password_edit_text);
                if (passwordEditText != null) {
                    i = R.id.resetPasswordCancelButton;
                    Button resetPasswordCancelButton = (Button) u_2.x(view, R.id.resetPasswordCancelButton);
                    if (resetPasswordCancelButton != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new d_2(root, confirmButton, newPasswordText,
                                passwordEditText,resetPasswordCancelButton, 3);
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

        ((Button) binding.c).setText(Strings.get(StringKey.CONFIRM ));
        ((Button) binding.m).setText(Strings.get(StringKey.CANCEL));
        ((TextView) binding.d).setText(Strings.get(StringKey.RESET_PASSWORD));
        ((Button) binding.c).setOnClickListener(new j0_2(this, 5));
        ((Button) binding.m).setOnClickListener(new k9.a_2(this, 3));
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
    }



}
