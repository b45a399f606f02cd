/*
 * Reads the extras under the keys game, score and user with the class-typed getParcelable, which
 * exists only from API 33 on. A value stored under another type also reads as null.
 */
package app.play;

import android.os.Bundle;

import model2.Game;
import model2.Score;
import model2.UserProfile;

/**
 * Reads the typed extras of the play, drive and result screens with the API 33 form of
 * Bundle.getParcelable. A missing extra reads as null.
 */
public final class CompatUtils {
    private CompatUtils() {
    }

    public static Game readGame(Bundle extras) {
        return extras.getParcelable("game", Game.class);
    }

    public static Score readScore(Bundle extras) {
        return extras.getParcelable("score", Score.class);
    }

    public static UserProfile readUser(Bundle extras) {
        return extras.getParcelable("user", UserProfile.class);
    }
}
