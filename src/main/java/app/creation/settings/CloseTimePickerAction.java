/*
 * Wraps the owner view model's onDismiss callback as a zero-argument Kotlin function, so it can be
 * passed wherever a Function0 is expected. invoke always returns Unit.
 */
package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseTimePickerAction extends Lambda implements Function0 {
    public final EditQuestionViewModel owner;

    public CloseTimePickerAction(EditQuestionViewModel owner) {
        // Declares an arity of zero to match Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // onDismiss is read at call time, so later reassignment is followed. A null callback makes
        // this a no-op.
        Function0<Unit> callback0 = this.owner.onDismiss;
        if (callback0 != null) {
            callback0.invoke();
        }
        return Unit.INSTANCE;
    }
}
