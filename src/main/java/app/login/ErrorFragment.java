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
import androidx.viewbinding.ViewBindings;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.R;

import ui.click.ClickDispatcher;

public final class ErrorFragment extends Fragment {

    public static final int initialValue = 0;
    public FragmentErrorBinding binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        int i = R.id.back_button;
        Button button0 = (Button) ViewBindings.findChildViewById(view, R.id.back_button);
        if (button0 != null) {
            i = R.id.error_text_view;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(view, R.id.error_text_view);
            if (errorTextView != null) {
                i = R.id.imageView8;
                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView8);
                if (imageView8 != null) {
                    binding = new FragmentErrorBinding((ConstraintLayout) view, button0, errorTextView, imageView8);
                    ConstraintLayout root = binding.getRoot();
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

        ((Button) binding.backButton).setOnClickListener(new ClickDispatcher(this, 1));
        ((TextView) binding.errorTextView).setText(viewModel.errorMessage);
        ((Button) binding.backButton).setText(Strings.translate(StringKey.LOGIN));

    }
    
}
