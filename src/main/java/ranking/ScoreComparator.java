package ranking;

import java.util.Comparator;

import model2.Score;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts scores by total points in descending order (highest first).
 * This comparator can be used to order score objects in a collection.
 */
public final class ScoreComparator implements Comparator<Score> {

    /**
     * Compares two Score objects based on their total points.
     *
     * This ensures that the score with the highest total points appears first in the list.
     *
     * @param s1 The first score.
     * @param s2 The second score.
     *
     * @return A negative integer, zero, or a positive integer
     */
    @Override
    public int compare(Score s1, Score s2) {
        // Invert the result to sort in descending order
        return Intrinsics.compare(-s1.totalPoints(), -s2.totalPoints());
    }

}
