/*
 * Binds the publish screen. inflate creates fragment_publish, and bind finds the close button,
 * confirm button and status type list, then builds the binding. No lookup is made for
 * publishContainer. The root view itself is cast and stored in both root and publishContainer, so
 * the two fields always refer to the same object, and anything added to the container becomes a
 * direct child of the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_publish.xml: the root, publishContainer, is also the container the author sheet is added into.
 */
public final class PublishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton publishCloseButton;
    @NonNull
    public final Button publishConfirmButton;
    @NonNull
    public final RecyclerView statusTypeRecyclerView;
    /**
     * The same instance as root, filled from the cast of rootView in bind; no separate child view
     * backs this field.
     */
    @NonNull
    public final ConstraintLayout publishContainer;

    public PublishBinding(@NonNull ConstraintLayout root, @NonNull ImageButton publishCloseButton, @NonNull Button publishConfirmButton, @NonNull RecyclerView statusTypeRecyclerView, @NonNull ConstraintLayout publishContainer) {
        this.root = root;
        this.publishCloseButton = publishCloseButton;
        this.publishConfirmButton = publishConfirmButton;
        this.statusTypeRecyclerView = statusTypeRecyclerView;
        this.publishContainer = publishContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
     * layout parameters from a container.
     */
    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters, then added by hand.
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishBinding bind(@NonNull View rootView) {
        // Each missing view throws immediately with its resource name. For example, if
        // publishConfirmButton is absent, the close button check passes and the second check
        // throws naming publishConfirmButton.
        int id = R.id.publishCloseButton;
        ImageButton publishCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (publishCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publishConfirmButton;
        Button publishConfirmButton = ViewBindings.findChildViewById(rootView, id);
        if (publishConfirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.statusType_recyclerView;
        RecyclerView statusTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (statusTypeRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast twice to fill root and publishContainer, so a top view that is not a
        // ConstraintLayout throws ClassCastException before any binding exists.
        return new PublishBinding((ConstraintLayout) rootView, publishCloseButton, publishConfirmButton, statusTypeRecyclerView, (ConstraintLayout) rootView);
    }
}
