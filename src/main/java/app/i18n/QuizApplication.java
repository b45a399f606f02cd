package app.i18n;

import android.app.Application;

import java.util.List;
import kotlin.collections.CollectionsKt;
import model2.Language;
import model2.Theme;

public final class QuizApplication extends Application {
    /**
     * Both lists start from the same shared value emptyList().
     */
    public static List<Language> languages = CollectionsKt.emptyList();
    public static List<Theme> themes = CollectionsKt.emptyList();

    static {
        // Initializes the enum class early
        app.quiz.model.StringKey.values();
    }
}
