package fr.ralbevia.quizfactory.ui.play;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager used by QuestionFragment for the proposition list;
 * g() always returns false.
 */
public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    /**
     * The orientation is fixed to VERTICAL; callers cannot pick another.
     */
    public NonScrollingLinearLayoutManager() { super(VERTICAL); }

    @Override
    public final boolean g() { return false; }
}
