/*
 * A two-argument Kotlin function object that forwards its text argument to the repository's
 * updateDisplayName on every call. The view argument is checked for null and otherwise ignored.
 */
package account;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * onTextChange of the account screen: the text of the display-name field goes to the profile.
 */
public final class SaveDisplayNameOnFocusLost extends Lambda implements Function2 {
    public final AccountViewModel viewModel;

    public SaveDisplayNameOnFocusLost(AccountViewModel accountViewModel) {
        super(2);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object view, Object text) {
        Intrinsics.checkNotNullParameter((View) view, "view");
        Intrinsics.checkNotNullParameter((String) text, "newDisplayName");
        // Nothing is trimmed or validated first, so whatever string arrives is sent as the new
        // display name.
        this.viewModel.userRepository.updateDisplayName((String) text);
        return Unit.INSTANCE;
    }
}
