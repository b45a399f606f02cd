/*
 * Lays items out in one top-to-bottom column (reverseLayout false). Because vertical scrolling is
 * reported as impossible, RecyclerView ignores vertical drags on this list.
 */
package fr.ralbevia.quizfactory.ui.drive;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager whose canScrollVertically() override always returns false.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
