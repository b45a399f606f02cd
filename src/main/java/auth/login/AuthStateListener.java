/*
 * Bridges FirebaseAuth sign-in changes into the view model. Each callback launches an
 * AuthStateUpdateCoroutine, which copies the current user into mutableUser.
 */
package auth.login;

import com.google.firebase.auth.FirebaseAuth;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final AuthViewModel viewModel;

    public AuthStateListener(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        AuthViewModel authViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(firebaseAuth, "it");
        // viewModelScope runs on the main thread, which MutableLiveData.setValue needs. It also
        // cancels pending updates once the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthStateUpdateCoroutine(authViewModel, firebaseAuth, null));
    }
}
