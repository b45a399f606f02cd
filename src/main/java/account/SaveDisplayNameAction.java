/*
 * Saves the name typed into a profile row. When invoked, it reads the row's text field and passes
 * the text to the view model's user repository. A null text changes nothing, while an empty text
 * is still passed on as the new name.
 */
package account;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SaveDisplayNameAction extends Lambda implements Function0 {
    public final AccountAdapter.ProfileViewHolder holder;
    public final AccountAdapter adapter;

    public SaveDisplayNameAction(AccountAdapter.ProfileViewHolder profileViewHolder, AccountAdapter accountAdapter) {
        super(0);
        this.holder = profileViewHolder;
        this.adapter = accountAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // firstItem is cast to EditText, so the row binding must hold an edit field there.
        Editable text = ((EditText) this.holder.getItemBinding().firstItem).getText();
        if (text != null) {
            AccountViewModel accountViewModel = this.adapter.getViewModel();
            String newDisplayName = text.toString();
            accountViewModel.getClass();
            Intrinsics.checkNotNullParameter(newDisplayName, "newDisplayName");
            accountViewModel.userRepository.updateDisplayName(newDisplayName);
        }
        return Unit.INSTANCE;
    }
}
