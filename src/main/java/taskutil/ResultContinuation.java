/*
 * Meant for Task.continueWith: then runs once the callable has finished, and its return value
 * becomes the result of the new task.
 */
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

/**
 * Turns the task of a callable function into the task of the text it returned. kind tells the
 * callers apart (23 duplicateGame, 24 deleteScore); both read the result the same way.
 */
public final class ResultContinuation implements Continuation<HttpsCallableResult, String> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final String then(Task<HttpsCallableResult> task) {
        // getResult throws when the call failed, so the new task fails as well. Null data becomes
        // the text "null" through String.valueOf.
        return String.valueOf(task.getResult().getData());
    }
}
