/*
 * Coroutine body that stores a captured scroll flag into the view model's isScrollEnabledLiveData
 * when launched by ScrollEnabledListener.
 */
package app.play;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.play.PlayViewModel$setIsScrollEnabled$1",
        f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetScrollEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayViewModel viewModel;
    public final boolean scrollEnabled;

    public SetScrollEnabledContinuation(PlayViewModel viewModel, boolean scrollEnabled, Continuation<? super SetScrollEnabledContinuation> continuation) {
        // Arity 2 matches invoke(scope, completion); the continuation is null when the object is
        // made for launch.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies both captured values into a new instance bound to the given continuation, so each
        // start gets its own state object.
        return (Continuation<Unit>) (Continuation) new SetScrollEnabledContinuation(this.viewModel, this.scrollEnabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a started instance through create and runs its body at once with Unit as the
        // input.
        return ((SetScrollEnabledContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs once
        // to completion.
        ResultKt.throwOnFailure(result);
        // setValue needs the main thread, which the view model scope's dispatcher provides.
        viewModel.isScrollEnabledLiveData.setValue(scrollEnabled);
        return Unit.INSTANCE;
    }
}
