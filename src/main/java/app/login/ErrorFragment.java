/*
 * Shows a login error screen: the view is inflated and bound by hand, then filled with the error
 * text held by the activity-scoped AuthViewModel and a translated label on the back button.
 * onCreateView must run before onViewCreated, because it sets both the binding and viewModel
 * fields that onViewCreated reads. Back button clicks go to a ClickDispatcher.
 */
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

    public FragmentErrorBinding binding;
    public AuthViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtained from the activity, so this fragment gets the same instance, and the same
        // errorMessage, as any other fragment that asks that activity for it.
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        // id always names the view looked up last, so a failed lookup is reported by name; e.g.
        // with back_button found but error_text_view absent, the message gives error_text_view's
        // resource name.
        int id = R.id.back_button;
        Button backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(view, R.id.error_text_view);
            if (errorTextView != null) {
                id = R.id.imageView8;
                ImageView imageView8 = ViewBindings.findChildViewById(view, R.id.imageView8);
                if (imageView8 != null) {
                    binding = new FragmentErrorBinding((ConstraintLayout) view, backButton, errorTextView, imageView8);
                    return binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.backButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.errorTextView.setText(viewModel.errorMessage);
        binding.backButton.setText(Strings.translate(StringKey.LOGIN));

    }
    
}
