package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimePickerViewModel extends androidx.lifecycle.ViewModel {
    public final Function0<Unit> onConfirm;
    public final Function1<Integer, Unit> onValueChanged;
    public int seconds;
    public int minutes;

    public TimePickerViewModel(int totalSeconds, QuestionTimeChangedAction questionTimeChangedAction, CloseTimePickerAction closeTimePickerAction) {
        this.onValueChanged = questionTimeChangedAction;
        this.onConfirm = closeTimePickerAction;
        // Splits total seconds: 125 gives seconds 5 and minutes 2. A negative total yields negative
        // parts, since Java's % keeps the sign.
        int seconds = totalSeconds % 60;
        this.seconds = seconds;
        this.minutes = (totalSeconds - seconds) / 60;
    }
}
