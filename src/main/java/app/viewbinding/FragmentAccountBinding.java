/*
 * Binds fragment_account, whose only required child is accountRecyclerView. inflate creates the
 * tree and calls bind, which returns a binding when the list is found and throws with its resource
 * name otherwise.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_account.
 */
public final class FragmentAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView accountRecyclerView;

    public FragmentAccountBinding(ConstraintLayout root, RecyclerView accountRecyclerView) {
        this.root = root;
        this.accountRecyclerView = accountRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; a true attachToParent then needs it non-null.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccountBinding bind(View root) {
        int id = R.id.accountRecyclerView;
        RecyclerView accountRecyclerView = ViewBindings.findChildViewById(root, id);
        // The root is cast to ConstraintLayout only after the list is found; a different root type
        // throws ClassCastException.
        if (accountRecyclerView != null) {
            return new FragmentAccountBinding((ConstraintLayout) root, accountRecyclerView);
        }
        // Reached only when no child has accountRecyclerView's id; the message ends with
        // id/accountRecyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
