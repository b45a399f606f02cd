package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.R;

import i0.a_2;

import ye.u_2;

import ui.click.e_2;

public final class ErrorFragment extends Fragment {

    public static final int initialValue = 0;
    public a_2 binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        int i = R.id.back_button;
        Button button0 = (Button) u_2.x(view, R.id.back_button);
        if (button0 != null) {
            i = R.id.error_text_view;
            TextView errorTextView = (TextView) u_2.x(view, R.id.error_text_view);
            if (errorTextView != null) {
                i = R.id.imageView8;
                ImageView imageView8 = (ImageView) u_2.x(view, R.id.imageView8);
                if (imageView8 != null) {
                    binding = new a_2((ConstraintLayout) view, button0, errorTextView, imageView8, 5);
                    ConstraintLayout root = binding.c();
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) binding.c).setOnClickListener(new e_2(this, 1));
        ((TextView) binding.d).setText(viewModel.errorMessage);
        ((Button) binding.c).setText(Strings.get(StringKey.LOGIN));

    }
    
}
