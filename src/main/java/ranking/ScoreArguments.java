/*
 * Carries ScoreFragment's two arguments in typed fields. fromBundle turns a Bundle into them and
 * refuses a Bundle that lacks either key.
 */
package ranking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import model2.Game;

/**
 * Navigation arguments of ScoreFragment: the game and the uid of the player whose score it shows.
 */
public final class ScoreArguments implements NavArgs {
    public final String userUid;
    public final Game game;

    public ScoreArguments(String userUid, Game game) {
        this.userUid = userUid;
        this.game = game;
    }

    /**
     * Called by NavArgsLazy. Both arguments are required.
     */
    public static ScoreArguments fromBundle(Bundle bundle) {
        // Without this class loader, getParcelable could not find Game's CREATOR when it unparcels
        // the game.
        bundle.setClassLoader(ScoreArguments.class.getClassLoader());
        if (!bundle.containsKey("userUid")) {
            throw new IllegalArgumentException("Required argument \"userUid\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("game")) {
            throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
        }
        // containsKey checks only that a key is present, so a key stored with a null value passes
        // and leaves that field null.
        return new ScoreArguments(bundle.getString("userUid"), (Game) bundle.getParcelable("game"));
    }
}
