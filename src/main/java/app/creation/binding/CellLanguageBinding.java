/*
 * Holds the flag image and the label of one language cell. inflate builds the cell layout and
 * hands it to bind, which requires both ids to be present below the root and either returns a
 * binding or throws naming the missing id. The root is exposed both as the public rootLayout field
 * and through getRoot.
 */
package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of cell_language. */
public final class CellLanguageBinding implements ViewBinding {
    /**
     * Public, so callers can read it directly; getRoot returns the same ConstraintLayout.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final android.widget.ImageView languageFlagImageView;
    @NonNull public final android.widget.TextView languageLabel;

    public CellLanguageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView languageFlagImageView, @NonNull android.widget.TextView languageLabel) {
        this.rootLayout = rootView;
        this.languageFlagImageView = languageFlagImageView;
        this.languageLabel = languageLabel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CellLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches; the parent only lends layout params to the inflated cell, and may be
        // null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CellLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLanguageBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Example: if the flag view is missing, the label is never looked up and the message names
        // languageFlag_imageView.
        id = R.id.languageFlag_imageView;
        android.widget.ImageView languageFlagImageView = ViewBindings.findChildViewById(rootView, id);
        if (languageFlagImageView != null) {
            id = R.id.language_label;
            android.widget.TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
            if (languageLabel != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // after both children were found.
                return new CellLanguageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, languageFlagImageView, languageLabel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
