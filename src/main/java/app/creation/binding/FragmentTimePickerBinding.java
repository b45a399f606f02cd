/*
 * Exposes the two RecyclerViews and two buttons of the fragment_time_picker layout as typed final
 * fields. inflate creates the tree and forwards it to bind. bind checks minutes list, seconds
 * list, cancel button and confirm button in that order, and stops at the first one missing. The
 * binding exists only when all four are found and the root is a ConstraintLayout. Otherwise a
 * NullPointerException names the missing ID, or the cast fails.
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

/** Binding of fragment_time_picker. */
public final class FragmentTimePickerBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Found under minutes_recyclerView; bind configures neither list, so adapters must be set by
     * the user of this binding.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView minutesRecyclerView;
    @NonNull public final androidx.recyclerview.widget.RecyclerView secondsRecyclerView;
    /**
     * The cancel and confirm buttons are distinct views under separate IDs; the binding attaches
     * no listeners to them.
     */
    @NonNull public final android.widget.Button timePickerCancelButton;
    @NonNull public final android.widget.Button timePickerConfirmButton;

    public FragmentTimePickerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView minutesRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView secondsRecyclerView, @NonNull android.widget.Button timePickerCancelButton, @NonNull android.widget.Button timePickerConfirmButton) {
        this.rootView = rootView;
        this.minutesRecyclerView = minutesRecyclerView;
        this.secondsRecyclerView = secondsRecyclerView;
        this.timePickerCancelButton = timePickerCancelButton;
        this.timePickerConfirmButton = timePickerConfirmButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind gets the root ConstraintLayout rather than the
        // parent. Manual attachment follows only when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimePickerBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Lookup order sets which ID the error reports. For example, with both buttons absent, the
        // message names timePickerCancel_button, since the check stops there.
        id = R.id.minutes_recyclerView;
        androidx.recyclerview.widget.RecyclerView minutesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (minutesRecyclerView != null) {
            id = R.id.seconds_recyclerView;
            androidx.recyclerview.widget.RecyclerView secondsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondsRecyclerView != null) {
                id = R.id.timePickerCancel_button;
                android.widget.Button timePickerCancelButton = ViewBindings.findChildViewById(rootView, id);
                if (timePickerCancelButton != null) {
                    id = R.id.timePickerConfirm_button;
                    android.widget.Button timePickerConfirmButton = ViewBindings.findChildViewById(rootView, id);
                    if (timePickerConfirmButton != null) {
                        // All four children are non-null here. The remaining failure is a
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new FragmentTimePickerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, minutesRecyclerView, secondsRecyclerView, timePickerCancelButton, timePickerConfirmButton);
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
