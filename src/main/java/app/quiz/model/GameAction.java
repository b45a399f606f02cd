/*
 * Defines the actions offered for a game, each carrying a translated title and description plus a
 * drawable and a color resource id. All text is translated once, while the enum class initializes,
 * so later changes to what Strings.translate returns are not picked up by these constants.
 */
package app.quiz.model;

import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

public enum GameAction {
    /**
     * Entries are grouped by color: four blue, four yellow, three orange and one red.
     */
    PLAY(Strings.translate(StringKey.PLAY), Strings.translate(StringKey.PLAY_DESC), R.drawable.play, R.color.blue),
    REPLAY(Strings.translate(StringKey.REPLAY), Strings.translate(StringKey.REPLAY_DESC), R.drawable.replay, R.color.blue),
    /**
     * RESUME reuses the PLAY icon, so the two differ only in their texts.
     */
    RESUME(Strings.translate(StringKey.RESUME), Strings.translate(StringKey.RESUME_DESC), R.drawable.play, R.color.blue),
    TEST(Strings.translate(StringKey.TEST), Strings.translate(StringKey.TEST_DESC), R.drawable.test, R.color.blue),

    EDIT(Strings.translate(StringKey.EDIT), Strings.translate(StringKey.EDIT_DESC), R.drawable.edit, R.color.yellow),
    DRIVE(Strings.translate(StringKey.DRIVE), Strings.translate(StringKey.DRIVE_DESC), R.drawable.wheel, R.color.yellow),
    SHARE(Strings.translate(StringKey.SHARE), Strings.translate(StringKey.SHARE_DESC), R.drawable.share, R.color.yellow),
    RESULT(Strings.translate(StringKey.RESULT), Strings.translate(StringKey.RESULT_DESC), R.drawable.trophee, R.color.yellow),

    DUPLICATE(Strings.translate(StringKey.DUPLICATE), Strings.translate(StringKey.DUPLICATE_DESC), R.drawable.copy, R.color.orange),
    NEW_VERSION(Strings.translate(StringKey.NEW_VERSION), Strings.translate(StringKey.NEW_VERSION_DESC), R.drawable.new_version, R.color.orange),
    PUBLISH(Strings.translate(StringKey.PUBLISH), Strings.translate(StringKey.PUBLISH_DESC), R.drawable.start, R.color.orange),

    /**
     * The only action with a null description; code that shows descriptions must handle it.
     */
    DELETE(Strings.translate(StringKey.DELETE), null, R.drawable.trash, R.color.red);

    public final String title;
    public final String description;
    public final int iconRes, colorRes;

    GameAction(String title, String description, int iconRes, int colorRes){
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
