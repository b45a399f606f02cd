/*
 * Holds resumption state for the helper's firebaseSignIn suspend function. When the awaited work
 * finishes, invokeSuspend stores the result and re-enters the helper method with this object,
 * whose label tells it where to continue and whose result field carries the delivered value.
 */
package app.i18n;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fr.ralbevia.quizfactory.helpers.GoogleAuthHelper", f = "GoogleAuthHelper.kt", l = 66, m = "firebaseSignInWithGoogle")
public final class FirebaseSignInWithGoogleContinuation extends ContinuationImpl {
    public Function2 callback;
    public final GoogleSignInHelper helper;
    public int label;
    public Object result;

    public FirebaseSignInWithGoogleContinuation(final GoogleSignInHelper helper, final Continuation<? super FirebaseSignInWithGoogleContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        GoogleSignInHelper helper = this.helper;
        // The two arguments are null on resumption because the re-entered function takes its saved
        // state from this continuation.
        return helper.firebaseSignIn(null, null, this);
    }
}
