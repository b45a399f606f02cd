/*
 * Binds activity_result's close button and container view. inflate creates the tree and passes its
 * root to bind. bind looks up result_close_button, then result_containerView, and throws naming
 * the first one not found; the root is cast to ConstraintLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of activity_result: the close button and the NavHost of the result screens.
 */
public final class ActivityResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton resultCloseButton;

    @NonNull
    public final FragmentContainerView resultContainerView;

    public ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton resultCloseButton, @NonNull FragmentContainerView resultContainerView) {
        this.rootView = rootView;
        this.resultCloseButton = resultCloseButton;
        this.resultContainerView = resultContainerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root comes back detached; the parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.activity_result, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultBinding bind(@NonNull View rootView) {
        // Set before each lookup, id carries the failing view's id out of the labeled block.
        int id;
        missingId: {
            id = R.id.result_close_button;
            ImageButton resultCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (resultCloseButton == null) {
                break missingId;
            }

            id = R.id.result_containerView;
            FragmentContainerView resultContainerView = ViewBindings.findChildViewById(rootView, id);
            if (resultContainerView == null) {
                break missingId;
            }

            // Both views were found; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ActivityResultBinding((ConstraintLayout) rootView, resultCloseButton, resultContainerView);
        }
        // getResourceName turns the int id into a readable name, e.g.
        // package:id/result_containerView when only the container is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
