package fr.ralbevia.quizfactory.ui.play;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager used by QuestionFragment for the proposition list;
 * canScrollVertically() always returns false.
 */
public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    /**
     * The orientation is fixed to VERTICAL; callers cannot pick another.
     */
    public NonScrollingLinearLayoutManager(Context context) { super(context, VERTICAL, false); }

    @Override
    public final boolean canScrollVertically() { return false; }
}
