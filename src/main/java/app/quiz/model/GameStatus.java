/*
 * Defines the statuses a game can have, each with a color resource, a translated title, an
 * optional description and an optional warning, all fixed when the enum class initializes.
 */
package app.quiz.model;

import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

public enum GameStatus {
    /**
     * DRAFT has no warning, and REVIEW has neither a description nor a warning, so callers must
     * handle null for these fields.
     */
    DRAFT(R.color.red, Strings.translate(StringKey.DRAFT), Strings.translate(StringKey.DRAFT_DESC), null),
    /**
     * DRIVEN and PRIVATE share the same warning text.
     */
    DRIVEN(R.color.purple, Strings.translate(StringKey.DRIVEN), Strings.translate(StringKey.DRIVEN_DESC), Strings.translate(StringKey.PUBLISH_PRIVATE_WARNING)),
    PRIVATE(R.color.orange, Strings.translate(StringKey.PRIVATE), Strings.translate(StringKey.PRIVATE_DESC), Strings.translate(StringKey.PUBLISH_PRIVATE_WARNING)),
    PUBLIC(R.color.green, Strings.translate(StringKey.PUBLIC), Strings.translate(StringKey.PUBLIC_DESC), Strings.translate(StringKey.SEND_TO_REVIEW)),
    REVIEW(R.color.black, Strings.translate(StringKey.REVIEW), null, null);

    public final int colorRes;
    public final String title, description, warning;

    GameStatus(int colorRes, String title, String description, String warning){
        this.title = title;
        this.description = description;
        this.colorRes = colorRes;
        this.warning = warning;
    }
}
