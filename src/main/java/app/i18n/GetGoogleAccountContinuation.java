/*
 * Holds resumption state for the helper's account lookup. invokeSuspend saves the delivered result
 * and calls handleSignInResult again with this continuation, so the helper resumes at the step
 * recorded in label.
 */
package app.i18n;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.ralbevia.quizfactory.helpers.GoogleAuthHelper", f = "GoogleAuthHelper.kt", l = 38, m = "getGoogleAccount")
public final class GetGoogleAccountContinuation extends ContinuationImpl {
    public final GoogleSignInHelper helper;
    public int label;
    public Object result;

    public GetGoogleAccountContinuation(final GoogleSignInHelper helper, final Continuation<? super GetGoogleAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        GoogleSignInHelper helper = this.helper;
        // The arguments are null on this path because the re-entered function reads its saved
        // state from this continuation.
        return helper.handleSignInResult(null, null, this);
    }
}
