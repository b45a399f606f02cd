package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_replay_game.xml: firstView is cancel, secondView confirm, thirdView the description and fourthView the title.
 */
public final class FragmentReplayGameBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Button firstView;
    @NonNull
    public final Button secondView;
    @NonNull
    public final TextView thirdView;
    @NonNull
    public final TextView fourthView;

    public FragmentReplayGameBinding(@NonNull CoordinatorLayout root, @NonNull Button firstView, @NonNull Button secondView, @NonNull TextView thirdView, @NonNull TextView fourthView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReplayGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplayGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_replay_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplayGameBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.replayCancelButton;
        Button firstView = ViewBindings.findChildViewById(rootView, id);
        if (firstView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayConfirmButton;
        Button secondView = ViewBindings.findChildViewById(rootView, id);
        if (secondView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayGameDescLabel;
        TextView thirdView = ViewBindings.findChildViewById(rootView, id);
        if (thirdView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayGameTitleLabel;
        TextView fourthView = ViewBindings.findChildViewById(rootView, id);
        if (fourthView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentReplayGameBinding((CoordinatorLayout) rootView, firstView, secondView, thirdView, fourthView);
    }
}
