package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimePickerViewModel extends androidx.lifecycle.ViewModel {
    public final Function0<Unit> onConfirm;
    public final Function1<Integer, Unit> onValueChanged;
    public int minute;
    public int second;

    public TimePickerViewModel(int totalSeconds, AnswerSelectedAction answerSelectedAction, NextQuestionAction nextQuestionAction) {
        this.onValueChanged = answerSelectedAction;
        this.onConfirm = nextQuestionAction;
        // Splits total seconds: 125 gives minute 5 and second 2. A negative total yields negative
        // parts, since Java's % keeps the sign.
        int m = totalSeconds % 60;
        this.minute = m;
        this.second = (totalSeconds - m) / 60;
    }
}
