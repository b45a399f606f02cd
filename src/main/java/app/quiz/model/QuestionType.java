/*
 * Lists the four question types with their translated title and description, an image URL on the
 * site and a drawable icon. The URL is built from AppConstants.BASE_URL and the lower-case name
 * passed in, so CASH ends in images/question_type_cash.png.
 */
package app.quiz.model;

import app.i18n.AppConstants;
import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

/**
 * Question.weight() picks its rule by ordinal, so the order SIMPLE, SELECTION, CASH, SORT must stay.
 * Texts are read from Strings.get once, when the enum first loads. The image illustrates the type on
 * the site, next to its help page.
 */
public enum QuestionType {
    SIMPLE(Strings.translate(StringKey.SIMPLE), Strings.translate(StringKey.SIMPLE_DESCRIPTION), "simple", R.drawable.question_simple),
    SELECTION(Strings.translate(StringKey.MULTIPLE), Strings.translate(StringKey.MULTIPLE_DESCRIPTION), "selection", R.drawable.question_selection),
    CASH(Strings.translate(StringKey.CASH), Strings.translate(StringKey.CASH_DESCRIPTION), "cash", R.drawable.question_cash),
    SORT(Strings.translate(StringKey.SORT), Strings.translate(StringKey.SORT_DESCRIPTION), "sort", R.drawable.question_sort);

    public final String title, description, imageUrl;
    public final int icon;

    QuestionType(String title, String description, String imageName, int icon){
        this.title = title;
        this.description = description;
        // The parameter is only the image's base name. Only the built URL is kept.
        this.imageUrl = AppConstants.BASE_URL + "images/question_type_" + imageName + ".png";
        this.icon = icon;
    }
}
