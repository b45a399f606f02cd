package fr.ralbevia.quizfactory.ui.play;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager used by QuestionFragment for the proposition list;
 * g() always returns false.
 */
public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    public NonScrollingGridLayoutManager() {
        // The constructor takes no arguments, so every instance gets the same value 2.
        super(2);
    }

    @Override
    public final boolean g() { return false; }
}
