/*
 * Handles a sheet request that carries a follow-up Function0. It wraps the follow-up in
 * NullableCallback, hides the activity's bottom sheet with that wrapper, and then hides the
 * keyboard. The wrapper lets a null follow-up pass without failing when it is later invoked.
 */
package app.creation.viewmodel;

import app.creation.ui.AdSheetActivity;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetCallbackHandler extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public SheetCallbackHandler(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast unchecked to Function0, so a value of another type fails only when
        // the wrapper invokes it.
        NullableCallback nullableCallback = new NullableCallback((Function0<Unit>)object);
        AdSheetActivity adSheetActivity = this.activity;
        adSheetActivity.hideBottomSheet(nullableCallback);
        adSheetActivity.hideKeyboard();
        return Unit.INSTANCE;
    }
}
