package fr.ralbevia.quizfactory.ui.drive;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager whose canScrollVertically() override always returns false.
 */
public final class DriveQuestionFragment$initViewModel$1$1 extends LinearLayoutManager {
    public DriveQuestionFragment$initViewModel$1$1(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
