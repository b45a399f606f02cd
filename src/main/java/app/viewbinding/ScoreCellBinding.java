package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_question_score.
 */
public final class ScoreCellBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView fraction;
    public final TextView percent;
    public final TextView question;

    public ScoreCellBinding(FrameLayout root, TextView fraction, TextView percent, TextView question) {
        this.root = root;
        this.fraction = fraction;
        this.percent = percent;
        this.question = question;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScoreCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScoreCellBinding bind(View root) {
        int id = R.id.fraction_text;
        TextView fraction = ViewBindings.findChildViewById(root, id);
        if (fraction != null) {
            id = R.id.percent_text;
            TextView percent = ViewBindings.findChildViewById(root, id);
            if (percent != null) {
                id = R.id.question_text;
                TextView question = ViewBindings.findChildViewById(root, id);
                if (question != null) {
                    return new ScoreCellBinding((FrameLayout) root, fraction, percent, question);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
