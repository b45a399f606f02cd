package auth.login;

import com.google.firebase.auth.FirebaseAuth;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.CoroutineScopes;

public final class AuthStateListener implements FirebaseAuth.a_2 {
    public final AuthViewModel viewModel;

    public AuthStateListener(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void a(FirebaseAuth firebaseAuth) {
        AuthViewModel authViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(authViewModel, "this$0");
        Intrinsics.checkNotNullParameter(firebaseAuth, "it");
        CoroutineLauncher.launch(CoroutineScopes.getViewModelScope(authViewModel), null, new AuthStateUpdateCoroutine(authViewModel, firebaseAuth, null), 3);
    }
}
