/*
 * Holds the inputs of SelectOptionFragment: which category to list and the two callbacks its rows
 * call when tapped. All fields are final and set once in the constructor, so the category cannot
 * change for the life of the view model.
 */
package app.creation.settings;

import androidx.lifecycle.ViewModel;

import app.creation.viewmodel.LanguageSelectedHandler;
import app.creation.viewmodel.ThemeSelectedHandler;
import app.quiz.model.FilterCategory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import model2.Language;
import model2.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class SelectOptionViewModel extends ViewModel {

    public final FilterCategory option;
    public final Function1<? super Theme, Unit> onThemeSelected;
    public final Function1<? super Language, Unit> onLanguageSelected;

    public SelectOptionViewModel(androidx.lifecycle.LiveData gameLive, FilterCategory category, ThemeSelectedHandler themeSelected, LanguageSelectedHandler languageSelected) {
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        // Only gameLive and category are null-checked; the two handlers may be null.
        Intrinsics.checkNotNullParameter(category, "option");
        option = category;
        onThemeSelected = themeSelected;
        onLanguageSelected = languageSelected;
    }
}
