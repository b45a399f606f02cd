/*
 * View binding for the error layout. inflate builds the view tree and hands its root to bind,
 * which looks up the back button, the message text and the image by id. The first view it cannot
 * find ends the lookups with a NullPointerException that names it.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_error: the message of a failed e-mail link and the way back. */
public final class FragmentErrorBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot for the fragment to show.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final Button backButton;
    @NonNull public final TextView errorTextView;
    @NonNull public final ImageView imageView8;

    public FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton, @NonNull TextView errorTextView, @NonNull ImageView imageView8) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.errorTextView = errorTextView;
        this.imageView8 = imageView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not applied until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind gets the layout's own root, since inflating
        // attached would return the parent instead; passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErrorBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id = R.id.back_button;
        // findChildViewById searches only below rootView, so a view whose id sits on the root
        // itself is not found.
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView != null) {
                id = R.id.imageView8;
                ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
                if (imageView8 != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new FragmentErrorBinding((ConstraintLayout) rootView, backButton, errorTextView, imageView8);
                }
            }
        }
        // getResourceName gives the package:type/entry form; when the back button is found but the
        // text view is not, the message ends in id/error_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
