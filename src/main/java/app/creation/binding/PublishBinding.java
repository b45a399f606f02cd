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
public final class PublishBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final androidx.recyclerview.widget.RecyclerView firstChild;
    @NonNull public final androidx.recyclerview.widget.RecyclerView secondChild;
    @NonNull public final android.widget.Button thirdChild;
    @NonNull public final android.widget.Button fourthChild;

    public PublishBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView firstChild, @NonNull androidx.recyclerview.widget.RecyclerView secondChild, @NonNull android.widget.Button thirdChild, @NonNull android.widget.Button fourthChild) {
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.minutes_recyclerView;
        androidx.recyclerview.widget.RecyclerView firstChild = ViewBindings.findChildViewById(rootView, id);
        if (firstChild != null) {
            id = R.id.seconds_recyclerView;
            androidx.recyclerview.widget.RecyclerView secondChild = ViewBindings.findChildViewById(rootView, id);
            if (secondChild != null) {
                id = R.id.timePickerCancel_button;
                android.widget.Button thirdChild = ViewBindings.findChildViewById(rootView, id);
                if (thirdChild != null) {
                    id = R.id.timePickerConfirm_button;
                    android.widget.Button fourthChild = ViewBindings.findChildViewById(rootView, id);
                    if (fourthChild != null) {
                        return new PublishBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstChild, secondChild, thirdChild, fourthChild);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
