/*
 * One-argument callback that prints the result of the task it was built with to standard output.
 * Its own argument is cast to String, so a non-String throws, and it is otherwise ignored.
 */
package app.gamemenu;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrintResultAction extends Lambda implements Function1 {
    public final Task<String> task;

    public PrintResultAction(Task<String> task) {
        super(1);
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        String value = (String) it;
        Object result = this.task.getResult();
        System.out.print(result);
        return Unit.INSTANCE;
    }
}
