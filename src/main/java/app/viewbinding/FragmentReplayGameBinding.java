/*
 * Binds the replay-game layout: a CoordinatorLayout root with cancel and confirm buttons and title
 * and description labels. Both inflate overloads create the tree from
 * R.layout.fragment_replay_game and delegate to bind. bind validates the four children in order
 * and throws on the first one absent, before building the instance.
 */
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
 * View binding of fragment_replay_game.xml
 */
public final class FragmentReplayGameBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Button replayCancelButton;
    @NonNull
    public final Button replayConfirmButton;
    @NonNull
    public final TextView replayGameDescLabel;
    @NonNull
    public final TextView replayGameTitleLabel;

    /**
     * Copies the references as given. Non-null values are ensured only when the instance comes
     * from bind.
     */
    public FragmentReplayGameBinding(@NonNull CoordinatorLayout root, @NonNull Button replayCancelButton, @NonNull Button replayConfirmButton, @NonNull TextView replayGameDescLabel, @NonNull TextView replayGameTitleLabel) {
        this.root = root;
        this.replayCancelButton = replayCancelButton;
        this.replayConfirmButton = replayConfirmButton;
        this.replayGameDescLabel = replayGameDescLabel;
        this.replayGameTitleLabel = replayGameTitleLabel;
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
        // Buttons are checked before labels, and id always holds the lookup that just ran. The
        // thrown message therefore names the first missing view, for example
        // R.id.replayConfirmButton when only that one is absent.
        int id = R.id.replayCancelButton;
        Button replayCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (replayCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayConfirmButton;
        Button replayConfirmButton = ViewBindings.findChildViewById(rootView, id);
        if (replayConfirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayGameDescLabel;
        TextView replayGameDescLabel = ViewBindings.findChildViewById(rootView, id);
        if (replayGameDescLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.replayGameTitleLabel;
        TextView replayGameTitleLabel = ViewBindings.findChildViewById(rootView, id);
        if (replayGameTitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only with all four children present. The root must be a CoordinatorLayout or the
        // cast throws.
        return new FragmentReplayGameBinding((CoordinatorLayout) rootView, replayCancelButton, replayConfirmButton, replayGameDescLabel, replayGameTitleLabel);
    }
}
