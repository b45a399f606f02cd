/*
 * Opens the option picker for a chosen filter category. It builds a SelectOptionViewModel from the
 * shared gameState, the category, and fresh theme and language handlers bound to this view model,
 * then hands it to onOptionOpened if one is set. Each call creates new handlers, but all of them
 * act on the same CreateGameViewModel, so a selection in any picker updates the same game.
 */
package app.creation.viewmodel;

import androidx.lifecycle.LiveData;

import app.creation.settings.SelectOptionViewModel;
import app.quiz.model.FilterCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectedHandler extends Lambda implements Function1 {
    public final CreateGameViewModel viewModel;

    public OptionSelectedHandler(CreateGameViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        FilterCategory filterCategory = (FilterCategory)object;
        Intrinsics.checkNotNullParameter(filterCategory, "option");
        CreateGameViewModel viewModel = this.viewModel;
        LiveData gameState = viewModel.gameState;
        ThemeSelectedHandler themeSelectedHandler = new ThemeSelectedHandler(viewModel);
        LanguageSelectedHandler languageSelectedHandler = new LanguageSelectedHandler(viewModel);
        // gameState is passed as LiveData rather than its current value, so the picker gets the
        // holder itself rather than a snapshot that may still be null.
        SelectOptionViewModel selectOptionViewModel = new SelectOptionViewModel(gameState, filterCategory, themeSelectedHandler, languageSelectedHandler);
        Function1<? super SelectOptionViewModel, Unit> onOptionOpened = viewModel.onOptionOpened;
        if (onOptionOpened != null) {
            onOptionOpened.invoke(selectOptionViewModel);
        }
        return Unit.INSTANCE;
    }
}
