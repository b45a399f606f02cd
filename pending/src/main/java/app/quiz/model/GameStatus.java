package app.quiz.model;

import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

/**
 * Texts are read from Strings.get once at class load. DRAFT and REVIEW have a null warning and
 * REVIEW has a null description, so callers must check for null.
 */
public enum GameStatus {
    DRAFT(R.color.red, Strings.get(StringKey.DRAFT), Strings.get(StringKey.DRAFT_DESC), null),
    DRIVEN(R.color.purple, Strings.get(StringKey.DRIVEN), Strings.get(StringKey.DRIVEN_DESC), Strings.get(StringKey.PUBLISH_PRIVATE_WARNING)),
    PRIVATE(R.color.orange, Strings.get(StringKey.PRIVATE), Strings.get(StringKey.PRIVATE_DESC), Strings.get(StringKey.PUBLISH_PRIVATE_WARNING)),
    /**
     * PUBLIC's warning is the SEND_TO_REVIEW text, not a dedicated warning key.
     */
    PUBLIC(R.color.green, Strings.get(StringKey.PUBLIC), Strings.get(StringKey.PUBLIC_DESC), Strings.get(StringKey.SEND_TO_REVIEW)),
    REVIEW(R.color.black, Strings.get(StringKey.REVIEW), null, null);

    public final int colorRes;
    public final String title, description, warning;

    GameStatus(int colorRes, String title, String description, String warning){
        this.title = title;
        this.description = description;
        this.colorRes = colorRes;
        this.warning = warning;
    }
}
