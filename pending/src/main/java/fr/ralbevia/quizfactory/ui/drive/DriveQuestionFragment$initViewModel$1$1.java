package fr.ralbevia.quizfactory.ui.drive;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager whose g() override always returns false.
 */
public final class DriveQuestionFragment$initViewModel$1$1 extends LinearLayoutManager {
    public DriveQuestionFragment$initViewModel$1$1() {
        super(1);
    }

    @Override
    public final boolean g() {
        return false;
    }
}
