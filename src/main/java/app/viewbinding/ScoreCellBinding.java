/*
 * Binds the fragment_question_score layout, a FrameLayout with a question text and its fraction
 * and percent scores, to public fields; inflate always uses that layout whatever the class name
 * suggests. bind checks three ids in nested ifs and throws a NullPointerException naming the first
 * missing one.
 */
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
    public final TextView fractionText;
    public final TextView percentText;
    public final TextView questionText;

    public ScoreCellBinding(FrameLayout root, TextView fractionText, TextView percentText, TextView questionText) {
        this.root = root;
        this.fractionText = fractionText;
        this.percentText = percentText;
        this.questionText = questionText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScoreCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's FrameLayout;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_question_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScoreCellBinding bind(View root) {
        // With fraction_text present and percent_text missing, id still holds percent_text when
        // control drops to the throw.
        int id = R.id.fraction_text;
        TextView fractionText = ViewBindings.findChildViewById(root, id);
        if (fractionText != null) {
            id = R.id.percent_text;
            TextView percentText = ViewBindings.findChildViewById(root, id);
            if (percentText != null) {
                id = R.id.question_text;
                TextView questionText = ViewBindings.findChildViewById(root, id);
                if (questionText != null) {
                    // Throws ClassCastException if root is not a FrameLayout.
                    return new ScoreCellBinding((FrameLayout) root, fractionText, percentText, questionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
