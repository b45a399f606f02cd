package app.gamemenu;

import com.google.firebase.auth.FirebaseAuth;

import ui.main.coroutines.AuthObserverCoroutine;

/**
 * Auth listener shared by two owner types, chosen by mode. Mode 0 expects a HomeViewModel and any
 * other mode an AuthObserverCoroutine; a mismatched owner makes the cast throw.
 */
public final class AuthStateListener implements FirebaseAuth.a_2 {
    public final int mode;

    public final androidx.lifecycle.t0_2 owner;

    @Override
    public final void a(FirebaseAuth firebaseAuth) {
        switch (this.mode) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                ye.k_2.e(homeViewModel, "this$0");
                ye.k_2.e(firebaseAuth, "it");
                // onSignedOut fires at most once per view model. firstLoad is cleared on the first
                // signed-out state even when no callback is set.
                if (firebaseAuth.f == null && homeViewModel.firstLoad) {
                    homeViewModel.firstLoad = false;
                    xe.a_2<pe.j_2> onSignedOut = homeViewModel.onSignedOut;
                    if (onSignedOut != null) {
                        onSignedOut.d();
                        break;
                    }
                }
                break;
            default:
                AuthObserverCoroutine authObserverCoroutine = (AuthObserverCoroutine) this.owner;
                ye.k_2.e(authObserverCoroutine, "this$0");
                ye.k_2.e(firebaseAuth, "it");
                y4.b_2.D(de.w_2.s(authObserverCoroutine), null, new AuthObserverCoroutine.Collect(authObserverCoroutine, firebaseAuth, null), 3);
                break;
        }

    }

    public AuthStateListener(androidx.lifecycle.t0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
