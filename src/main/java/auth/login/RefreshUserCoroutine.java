/*
 * A coroutine body that re-reads the view model's FirebaseAuth and publishes its current user to
 * mutableUser. It makes the same update as AuthStateUpdateCoroutine, but without a state-change
 * event. create builds a new instance per run, and invoke executes invokeSuspend once with Unit
 * because the body never suspends.
 */
package auth.login;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.authentification.AuthViewModel$refreshUser$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public RefreshUserCoroutine(AuthViewModel viewModel, Continuation<? super RefreshUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshUserCoroutine(this.viewModel, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        return this.invoke(((CoroutineScope)scope), ((Continuation)continuation));
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((RefreshUserCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads viewModel.auth when the coroutine executes, not when it is created. The value is
        // null when no user is signed in, and observers receive that null.
        this.viewModel.mutableUser.setValue(this.viewModel.auth.getCurrentUser());
        return Unit.INSTANCE;
    }
}
