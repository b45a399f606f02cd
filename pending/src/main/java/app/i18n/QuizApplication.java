package app.i18n;

import android.app.Application;

import java.util.List;
import model2.Language;
import model2.Theme;

public final class QuizApplication extends Application {
    /**
     * Both lists start from the same shared value qe.o_2.a.
     */
    public static List<Language> categories = qe.o_2.a;
    public static List<Theme> items = qe.o_2.a;

    static {
        // Initializes the enum class early
        app.quiz.model.StartupEnum.values();
    }
}
