package account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.creation.ui.AuthorPopupModel;
import app.gamemenu.InvokeStoredAction;
import app.gamemenu.OnRetryAction;
import app.gamemenu.ResultForwarder;
import app.gamemenu.SignOutNotifier;
import app.listener.UserRepository;
import functions.Callback0;
import functions.Function1;
import model2.UserProfile;
import pe.Unit;
import support.Intrinsics;

/**
 * Holds the profile stream and the UI callbacks. onPickImage and onUrlClicked are mutable and stay
 * null until the fragment sets them in onViewCreated; the other callbacks are fixed at
 * construction.
 */
public final class AccountViewModel extends ViewModel {

    public final LiveData<UserProfile> currentUser;

    public final Callback0<Unit> onDelete;

    public final Callback0<Unit> onReauthenticate;

    public Callback0<Unit> onPickImage;

    public Function1<? super String, Unit> onUrlClicked;

    public final Function1<AuthorPopupModel, Unit> onAvatarClick;

    public final Callback0<Unit> onSignOut;

    public final UserRepository userRepository;

    public AccountViewModel(MutableLiveData currentUser,
                            InvokeStoredAction onDeleteAccount,
                            OnRetryAction onReauthenticate,
                            ResultForwarder onAvatarClick,
                            SignOutNotifier onSignOut) {
        // Only currentUser is null-checked; the callback arguments are stored as given.
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        this.currentUser = currentUser;
        this.onDelete = onDeleteAccount;
        this.onReauthenticate = onReauthenticate;
        this.onAvatarClick = onAvatarClick;
        this.onSignOut = onSignOut;
        // Each view model creates its own UserRepository.
        this.userRepository = new UserRepository();
    }
}
