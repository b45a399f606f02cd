/*
 * Binds one game cell: a ConstraintLayout root with a progress bar, a rating bar and rating count,
 * a status card and label, and a detail LinearLayout. It also holds title, description, date,
 * version and question-number texts, a vertical theme label, a theme color view and an image.
 * Instances come from bind, reached directly or through inflate of R.layout.game_cell. bind
 * resolves fourteen children by id in a fixed order and throws for the first absent one. The root
 * is stored twice, as root and as container, so both fields point to the same view in any binding
 * built by bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of game_cell.xml
 */
public final class GameCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Not looked up by id. bind passes the root view for this field as well, so container and root
     * are one object, and changes made through either affect the same view.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingsNb;
    @NonNull
    public final CardView status;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView questionNumber;
    @NonNull
    public final TextView verticalTheme;
    @NonNull
    public final View themeColor;
    @NonNull
    public final ImageView gameImage;

    /**
     * Stores all sixteen references without checks. It is bind that supplies the same object for
     * root and container and makes sure none is null.
     */
    public GameCellBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar, @NonNull TextView ratingsNb, @NonNull CardView status, @NonNull TextView statusLabel, @NonNull LinearLayout detailLayout, @NonNull TextView title, @NonNull TextView description, @NonNull TextView date, @NonNull TextView version, @NonNull TextView questionNumber, @NonNull TextView verticalTheme, @NonNull View themeColor, @NonNull ImageView gameImage) {
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.ratingsNb = ratingsNb;
        this.status = status;
        this.statusLabel = statusLabel;
        this.detailLayout = detailLayout;
        this.title = title;
        this.description = description;
        this.date = date;
        this.version = version;
        this.questionNumber = questionNumber;
        this.verticalTheme = verticalTheme;
        this.themeColor = themeColor;
        this.gameImage = gameImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCellBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id first, so the message names the first missing view in this
        // order: progressBar, ratingBar, ratingsNb, status, and so on down to gameImage.
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ratingBar;
        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ratingsNb;
        TextView ratingsNb = ViewBindings.findChildViewById(rootView, id);
        if (ratingsNb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The view with R.id.status must be a CardView. The assignment's implicit cast throws
        // ClassCastException for other view types.
        id = R.id.status;
        CardView status = ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.statusLabel;
        TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
        if (statusLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.detailLayout;
        LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Lookups search only within rootView, so common ids such as title, date and version
        // resolve to this cell's own views.
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.version;
        TextView version = ViewBindings.findChildViewById(rootView, id);
        if (version == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.questionNumber;
        TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
        if (questionNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.verticalTheme;
        TextView verticalTheme = ViewBindings.findChildViewById(rootView, id);
        if (verticalTheme == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.themeColor;
        // Requested as a plain View, so any widget type with R.id.themeColor passes. This check
        // fails only when the id is absent.
        View themeColor = ViewBindings.findChildViewById(rootView, id);
        if (themeColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameImage;
        ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
        if (gameImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast to ConstraintLayout twice, once for root and once for container, so
        // both get the same reference. The cast runs only after all fourteen lookups succeeded.
        return new GameCellBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, progressBar, ratingBar, ratingsNb, status, statusLabel, detailLayout, title, description, date, version, questionNumber, verticalTheme, themeColor, gameImage);
    }
}
