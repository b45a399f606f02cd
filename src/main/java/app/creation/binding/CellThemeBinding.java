/*
 * Holds the color swatch and the label of one theme cell. inflate builds the cell layout and
 * passes it to bind, which looks up theme_color and then theme_label under the root. bind either
 * returns the binding or throws with the first missing id; the root stays private behind getRoot.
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

/** Binding of cell_theme. */
public final class CellThemeBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * This is a FrameLayout, not a color value. The id theme_color is also bound by the
     * create-settings binding, and R ids are shared app-wide by name, so both lookups use the same
     * integer.
     */
    @NonNull public final android.widget.FrameLayout themeColor;
    @NonNull public final android.widget.TextView themeLabel;

    public CellThemeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout themeColor, @NonNull android.widget.TextView themeLabel) {
        this.rootView = rootView;
        this.themeColor = themeColor;
        this.themeLabel = themeLabel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CellThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach off, the returned view is the cell root itself, which bind needs. When
        // attaching is requested, addView does it afterwards, and that path requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.cell_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellThemeBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.theme_color;
        android.widget.FrameLayout themeColor = ViewBindings.findChildViewById(rootView, id);
        if (themeColor != null) {
            id = R.id.theme_label;
            android.widget.TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
            if (themeLabel != null) {
                // Reached only when both children exist; the ConstraintLayout cast throws if the
                // layout's root is another type.
                return new CellThemeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, themeColor, themeLabel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
