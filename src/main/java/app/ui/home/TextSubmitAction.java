/*
 * A one-argument callback that calls PublishViewModel.setStatus with no arguments. The text it
 * receives only has to be a non-null String.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitAction extends Lambda implements Function1 {
    public final PublishViewModel viewModel;

    public TextSubmitAction(PublishViewModel publishViewModel) {
        super(1);
        this.viewModel = publishViewModel;
    }

    @Override
    public final Object invoke(Object text) {
        // A non-String argument throws ClassCastException and null throws NullPointerException;
        // otherwise the text is ignored.
        Intrinsics.checkNotNullParameter((String) text, "it");
        this.viewModel.setStatus();
        return Unit.INSTANCE;
    }
}
