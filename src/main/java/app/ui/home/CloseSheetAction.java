/*
 * A zero-argument callback that dismisses the AuthorPopupFragment it was built with.
 * PublishFragment stores one as the popup model's onDismiss after adding that sheet.
 */
package app.ui.home;

import app.creation.ui.AuthorPopupFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetAction extends Lambda implements Function0 {
    public final AuthorPopupFragment sheet;

    public CloseSheetAction(AuthorPopupFragment authorSheetState) {
        super(0);
        this.sheet = authorSheetState;
    }

    @Override
    public final Object invoke() {
        // dismisses the sheet
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
