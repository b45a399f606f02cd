/*
 * Wraps one inflated ranking_cell, a FrameLayout holding an avatar image, a player name, fraction
 * and percent texts, a date text, a version text and a delete button, in typed fields. inflate
 * inflates without attaching, optionally adds the view to parent, then calls bind. bind checks
 * seven ids in turn inside a labeled block and throws a NullPointerException naming the first
 * absent one, so every field of a returned binding is set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of ranking_cell, one score of the ranking.
 */
public final class RankingCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as ImageView though its id is avatar_button; the layout must hold an ImageView or a
     * subclass there, and an ImageButton qualifies.
     */
    @NonNull
    public final ImageView avatarButton;

    @NonNull
    public final TextView fractionText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView scoreDateText;

    /**
     * ImageButton, unlike avatarButton, so the view under scoreDelete_button must be an
     * ImageButton or a subclass for bind to succeed.
     */
    @NonNull
    public final ImageButton scoreDeleteButton;

    @NonNull
    public final TextView scorePlayerNameLabel;

    @NonNull
    public final TextView versionText;

    /**
     * Stores the views without checking them; bind is the path that guarantees none is null.
     */
    public RankingCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarButton, @NonNull TextView fractionText, @NonNull TextView percentText, @NonNull TextView scoreDateText, @NonNull ImageButton scoreDeleteButton, @NonNull TextView scorePlayerNameLabel, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.avatarButton = avatarButton;
        this.fractionText = fractionText;
        this.percentText = percentText;
        this.scoreDateText = scoreDateText;
        this.scoreDeleteButton = scoreDeleteButton;
        this.scorePlayerNameLabel = scorePlayerNameLabel;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the cell's own FrameLayout rather than
        // parent, and attaching is done by hand; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ranking_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingCellBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the return, and id then still holds the
        // id that failed for the message below.
        missingId: {
            id = R.id.avatar_button;
            ImageView avatarButton = ViewBindings.findChildViewById(rootView, id);
            if (avatarButton == null) {
                break missingId;
            }

            id = R.id.fraction_text;
            TextView fractionText = ViewBindings.findChildViewById(rootView, id);
            if (fractionText == null) {
                break missingId;
            }

            id = R.id.percent_text;
            TextView percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }

            // Looked up before scoreDate_text and scoreDelete_button although the constructor
            // takes it after them; if both it and scoreDate_text are missing, the message names
            // score_player_name_label.
            id = R.id.score_player_name_label;
            TextView scorePlayerNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (scorePlayerNameLabel == null) {
                break missingId;
            }

            id = R.id.scoreDate_text;
            TextView scoreDateText = ViewBindings.findChildViewById(rootView, id);
            if (scoreDateText == null) {
                break missingId;
            }

            id = R.id.scoreDelete_button;
            ImageButton scoreDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (scoreDeleteButton == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a FrameLayout, even after all seven
            // lookups succeed.
            return new RankingCellBinding((FrameLayout) rootView, avatarButton, fractionText, percentText, scoreDateText, scoreDeleteButton, scorePlayerNameLabel, versionText);
        }
        // Turns the failing int id into its full resource name, e.g. <package>:id/version_text
        // when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
