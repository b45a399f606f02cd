package fr.ralbevia.quizfactory.ui.play;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager used by QuestionFragment for the proposition list;
 * canScrollVertically() always returns false.
 */
public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    public NonScrollingGridLayoutManager(Context context) {
        // Every instance gets the same span count 2.
        super(context, 2);
    }

    @Override
    public final boolean canScrollVertically() { return false; }
}
