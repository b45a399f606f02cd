/*
 * Holds the title, the message, the text field and the two buttons of the fragment_author_popup
 * layout, so callers can read them as fields. Both entry points end in bind: inflate builds the
 * view tree from the layout and passes its root, and bind can also be given a root that already
 * exists. Each view is looked up in a fixed order, and the first one not found ends the lookup
 * with an exception.
 */
package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_author_popup. */
public final class FragmentAuthorPopupBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView titleLabel;
    @NonNull public final TextView messageLabel;
    @NonNull public final EditText inputField;
    @NonNull public final Button confirmButton;
    @NonNull public final Button cancelButton;

    /**
     * The constructor is private, so instances come only from bind, which checks every view before
     * calling it.
     */
    private FragmentAuthorPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleLabel,
            @NonNull TextView messageLabel, @NonNull EditText inputField, @NonNull Button confirmButton,
            @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.messageLabel = messageLabel;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the private root as a ConstraintLayout, a narrower type than the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FragmentAuthorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; the root is added by hand below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_author_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorPopupBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a view is missing the exception names that
        // view. For example, if the confirm button is absent, the lookup stops there and the
        // cancel button is never searched.
        int id = R.id.authorPopupTitle_label;
        TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel != null) {
            id = R.id.authorPopupMessage_label;
            TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
            if (messageLabel != null) {
                id = R.id.authorPopupInput_editText;
                EditText inputField = ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = R.id.authorPopupConfirm_button;
                    Button confirmButton = ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        id = R.id.authorPopupCancel_button;
                        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            return new FragmentAuthorPopupBinding((ConstraintLayout) rootView, titleLabel, messageLabel,
                                    inputField, confirmButton, cancelButton);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in the package:type/entry form, so the message ends
        // with something like :id/authorPopupCancel_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
