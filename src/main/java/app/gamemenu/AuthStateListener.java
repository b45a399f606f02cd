/*
 * Routes Firebase sign-in changes to one of two view models. For a HomeViewModel it reports the
 * first signed-out state through that model's onSignedOut callback. For an AuthViewModel it passes
 * the FirebaseAuth instance to an AuthStateUpdateCoroutine launched in that model's
 * viewModelScope. Mode and owner are fixed at construction, and HomeViewModel registers one on
 * itself with mode 0.
 */
package app.gamemenu;

import androidx.lifecycle.ViewModel;
import com.google.firebase.auth.FirebaseAuth;

import auth.login.AuthStateUpdateCoroutine;
import auth.login.AuthViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Auth listener shared by two owner types, chosen by mode. Mode 0 expects a HomeViewModel and any
 * other mode an AuthViewModel; a mismatched owner makes the cast throw.
 */
public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final int mode;

    public final ViewModel owner;

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        switch (this.mode) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(firebaseAuth, "it");
                // This fires only while firstLoad is true. firstLoad is cleared before onSignedOut
                // is checked for null, so a signed-out state seen while the callback is unset
                // still uses up the single notification.
                if (firebaseAuth.getCurrentUser() == null && homeViewModel.firstLoad) {
                    homeViewModel.firstLoad = false;
                    Function0<Unit> onSignedOut = homeViewModel.onSignedOut;
                    if (onSignedOut != null) {
                        onSignedOut.invoke();
                        break;
                    }
                }
                break;
            default:
                AuthViewModel authViewModel = (AuthViewModel) this.owner;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                Intrinsics.checkNotNullParameter(firebaseAuth, "it");
                // launch returns at once and the update runs in viewModelScope, so it is cancelled
                // if the AuthViewModel is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthStateUpdateCoroutine(authViewModel, firebaseAuth, null));
                break;
        }

    }

    public AuthStateListener(ViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
