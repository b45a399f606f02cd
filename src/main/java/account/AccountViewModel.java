/*
 * Holds the account screen's state and the actions its list can trigger. The profile LiveData and
 * the buy, popup and close actions come from the constructor. The fragment fills in onPickImage
 * and onUrlClicked later, so they stay null until its onViewCreated runs. Saving the avatar and
 * deleting the account run as coroutines in viewModelScope, so they are cancelled when the view
 * model is cleared. The repository created here is the same one SaveDisplayNameAction uses to
 * store a new name.
 */
package account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.graphics.Bitmap;
import android.view.View;

import app.creation.ui.AuthorPopupModel;
import app.gamemenu.BuyCoinsAction;
import app.gamemenu.BuyLicenseAction;
import app.gamemenu.PopupForwarder;
import app.gamemenu.CloseAccountAction;
import app.listener.UserRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {

    /**
     * Exposed read-only, although the constructor receives a MutableLiveData; the fragment
     * observes it to rebuild the list.
     */
    public final LiveData<UserProfile> currentUser;

    public final Function0<Unit> onBuyCoins;

    public final Function0<Unit> onBuyLicense;

    /**
     * Assigned from outside after construction, so callers must not invoke it before the fragment
     * sets it.
     */
    public Function0<Unit> onPickImage;

    public Function1<? super String, Unit> onUrlClicked;

    public final Function1<AuthorPopupModel, Unit> onShowPopup;

    public final Function0<Unit> onClose;

    // Saves the display name typed in the profile row once the field loses focus.
    public final Function2<View, String, Unit> onTextChange;

    public final UserRepository userRepository;

    /**
     * Only currentUser is null-checked; the four actions are stored exactly as given.
     */
    public AccountViewModel(MutableLiveData currentUser,
                            BuyCoinsAction onBuyCoins,
                            BuyLicenseAction onBuyLicense,
                            PopupForwarder onShowPopup,
                            CloseAccountAction onClose) {
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        this.currentUser = currentUser;
        this.onBuyCoins = onBuyCoins;
        this.onBuyLicense = onBuyLicense;
        this.onShowPopup = onShowPopup;
        this.onClose = onClose;
        this.userRepository = new UserRepository();
        this.onTextChange = new SaveDisplayNameOnFocusLost(this);
    }

    // Uploads the cropped avatar and copies its URL into the profile.
    public final void saveAvatar(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The bitmap is captured by the coroutine, and the call returns at once without waiting
        // for SaveAvatarCoroutine to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SaveAvatarCoroutine(this, bitmap).invoke(continuation));
    }

    /**
     * Runs once the deletion is confirmed: the user's document, then the account, are removed and
     * the screen is closed.
     */
    public final void deleteAccount() {
        // Returns before DeleteAccountCoroutine completes; the job ends early if the view model is
        // cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(this));
    }

    // Dismissing the confirmation hides the sheet that shows it.
    public final void close() {
        this.onClose.invoke();
    }
}
