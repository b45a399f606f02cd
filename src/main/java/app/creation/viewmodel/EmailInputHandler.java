/*
 * Receives the email typed into the author popup and hands onSheetRequested an EmailSubmitAction
 * carrying that address. The address is therefore submitted only if and when the listener runs the
 * follow-up. A null email throws before anything is sent, and an unset listener drops the email.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputHandler extends Lambda implements Function1 {
    public final CreateGameViewModel viewModel;

    public EmailInputHandler(CreateGameViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        String email = (String)object;
        Intrinsics.checkNotNullParameter(email, "email");
        CreateGameViewModel viewModel = this.viewModel;
        Function1 onSheetRequested = viewModel.onSheetRequested;
        if (onSheetRequested != null) {
            onSheetRequested.invoke(new EmailSubmitAction(viewModel, email));
        }
        return Unit.INSTANCE;
    }
}
