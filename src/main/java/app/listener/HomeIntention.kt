/*
 * Sealed set of messages carrying one score change each, so a when over them needs no else branch.
 */
package app.listener

import model2.Score

/**
 * What the score listeners send: one changed score at a time, that of the player in a game
 * (ScoreUpdate) or one of the signed-in user's scores (UserScoresUpdate, removed when its document
 * was deleted). A score that could not be read is null.
 */
sealed class HomeIntention {
    data class ScoreUpdate(val score: Score?) : HomeIntention()
    /**
     * removed defaults to false, so adds and edits pass only the score.
     */
    data class UserScoresUpdate(val score: Score?, val removed: Boolean = false) : HomeIntention()
}
