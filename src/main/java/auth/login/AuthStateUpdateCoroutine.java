/*
 * A coroutine body, launched by AuthStateListener, that publishes the signed-in FirebaseUser to
 * the view model's mutableUser, or null after sign-out. create makes a fresh instance bound to a
 * continuation, invoke runs it, and invokeSuspend does the single step, which never suspends.
 */
package auth.login;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.authentification.AuthViewModel$1$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
public final class AuthStateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The FirebaseAuth passed to the state callback. Its current user is read when the body runs,
    // not when it is launched.
    public final FirebaseAuth auth;
    public final AuthViewModel viewModel;

    public AuthStateUpdateCoroutine(AuthViewModel viewModel, FirebaseAuth firebaseAuth, Continuation<? super AuthStateUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.auth = firebaseAuth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuthStateUpdateCoroutine(this.viewModel, this.auth, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        return this.invoke(((CoroutineScope)scope), ((Continuation)continuation));
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((AuthStateUpdateCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure result. On the first run it receives
        // Unit and passes.
        ResultKt.throwOnFailure(result);
        this.viewModel.mutableUser.setValue(this.auth.getCurrentUser());
        return Unit.INSTANCE;
    }
}
