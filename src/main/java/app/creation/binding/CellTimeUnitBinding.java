/*
 * Holds the card and the label of one time-unit cell. inflate builds the layout and passes it to
 * bind, which checks timeUnit_cardView and then unitLabel below the root. bind either returns the
 * binding or throws with the first missing id; the root is private and reached through getRoot.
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

/** Binding of cell_time_unit. */
public final class CellTimeUnitBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * A CardView reference; a layout that puts this id on another view type makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull public final androidx.cardview.widget.CardView timeUnitCardView;
    @NonNull public final android.widget.TextView unitLabel;

    public CellTimeUnitBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView timeUnitCardView, @NonNull android.widget.TextView unitLabel) {
        this.rootView = rootView;
        this.timeUnitCardView = timeUnitCardView;
        this.unitLabel = unitLabel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellTimeUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent may be null here because attaching is off; it only affects the layout params the
        // cell root receives.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CellTimeUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_time_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellTimeUnitBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.timeUnit_cardView;
        androidx.cardview.widget.CardView timeUnitCardView = ViewBindings.findChildViewById(rootView, id);
        if (timeUnitCardView != null) {
            // Reached only if the card was found; if both views are missing, the message still
            // names timeUnit_cardView.
            id = R.id.unitLabel;
            android.widget.TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
            if (unitLabel != null) {
                return new CellTimeUnitBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, timeUnitCardView, unitLabel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Both failure cases end here, with a NullPointerException whose message carries the full
        // resource name, such as one ending in id/unitLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
