package fr.ralbevia.quizfactory.extensions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Overrides canScrollVertically() to always return false, whatever the superclass would return.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
