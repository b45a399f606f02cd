package app.quiz.model;

import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

/**
 * Each action bundles a label, help text, icon and tint. The texts are read from Strings.get once,
 * when the enum first loads, so a later language switch won't update them.
 */
public enum GameAction {
    /**
     * RESUME reuses the play icon; only its texts tell it apart from PLAY.
     */
    PLAY(Strings.get(StringKey.PLAY), Strings.get(StringKey.PLAY_DESC), R.drawable.play, R.color.blue),
    REPLAY(Strings.get(StringKey.REPLAY), Strings.get(StringKey.REPLAY_DESC), R.drawable.replay, R.color.blue),
    RESUME(Strings.get(StringKey.RESUME), Strings.get(StringKey.RESUME_DESC), R.drawable.play, R.color.blue),
    TEST(Strings.get(StringKey.TEST), Strings.get(StringKey.TEST_DESC), R.drawable.test, R.color.blue),

    EDIT(Strings.get(StringKey.EDIT), Strings.get(StringKey.EDIT_DESC), R.drawable.edit, R.color.yellow),
    DRIVE(Strings.get(StringKey.DRIVE), Strings.get(StringKey.DRIVE_DESC), R.drawable.wheel, R.color.yellow),
    SHARE(Strings.get(StringKey.SHARE), Strings.get(StringKey.SHARE_DESC), R.drawable.share, R.color.yellow),
    RESULT(Strings.get(StringKey.RESULT), Strings.get(StringKey.RESULT_DESC), R.drawable.trophee, R.color.yellow),

    DUPLICATE(Strings.get(StringKey.DUPLICATE), Strings.get(StringKey.DUPLICATE_DESC), R.drawable.copy, R.color.orange),
    NEW_VERSION(Strings.get(StringKey.NEW_VERSION), Strings.get(StringKey.NEW_VERSION_DESC), R.drawable.new_version, R.color.orange),
    PUBLISH(Strings.get(StringKey.PUBLISH), Strings.get(StringKey.PUBLISH_DESC), R.drawable.start, R.color.orange),

    /**
     * DELETE has no description, so anything reading description must handle null.
     */
    DELETE(Strings.get(StringKey.DELETE), null, R.drawable.trash, R.color.red);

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
