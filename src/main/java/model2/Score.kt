/*
 * Score records one player's answers to one game, with the points earned and a date.
 * ScoreParser.parse builds a Score from a Firestore document, getMap turns it back into a map, and
 * the Parcelable code copies it between Android components. Every point figure comes from
 * totalPoints, which adds up the points of every proposition in every answer. Progress and
 * percentage compare that total against the game's maxPoints.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

class Score(@JvmField val id: String, @JvmField val player: Player, @JvmField val game: GameSimple, @JvmField val answers: Map<String, Answer>, @JvmField val date: Date)
    : Parcelable, Comparable<Score>
{

    /**
     * Scores with more total points sort later; equal totals are ordered by date.
     */
    override fun compareTo(other: Score): Int = compareValuesBy(this, other, { it.totalPoints() }, { it.date })


    /**
     * For example, 7 points in a game worth 20 gives "7 / 20".
     */
    fun progressLabel() = "${totalPoints()} / ${game.maxPoints}"


    // The share of the game's points reached, from 0 to 100 (0 when the game has no points to reach).
    fun getPercent(): Int = game.maxPoints?.takeIf { it > 0 }?.let { totalPoints() * 100 / it } ?: 0


    // Null when the game has no points to reach.
    fun percentText(): String? {
        // With 7 points out of 20 the result is 7 * 100 / 20 = 35; integer division drops any
        // fraction, so 19 points out of 20 gives 95.
        val max = game.maxPoints?.takeIf { it > 0 } ?: return null
        return "${totalPoints() * 100 / max}%"
    }


    /**
     * Propositions from all answers count, so an empty answers map, or answers with no
     * propositions, give 0.
     */
    fun totalPoints() = answers.values.flatMap { it.propositions }.sumOf { it.points }


    /**
     * The game is flattened into a plain map of the seven listed fields and the player into
     * Player.toMap(), while the answers go in as Answer objects without conversion.
     */
    fun getMap(): Map<String, Any> = mapOf(ScoreParser.FIELD_SCORE_GAME to
            hashMapOf("id" to game.id,
                    "title" to game.title,
                    "summary" to game.summary,
                    "coverPath" to game.coverPath,
                    "version" to game.version,
                    "maxPoints" to game.maxPoints,
                    "questionsNb" to game.questionsNb),
            ScoreParser.FIELD_SCORE_PLAYER to player.toMap(),
            ScoreParser.FIELD_SCORE_ANSWERS to answers,
            ScoreParser.FIELD_SCORE_DATE to date)


    override fun describeContents() = 0


    /**
     * The write order is id, player, game, answer count, key/answer pairs, then date, and it must
     * match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(player, flags)
        parcel.writeParcelable(game, flags)
        parcel.writeInt(answers.size)
        answers.forEach { parcel.writeString(it.key); parcel.writeParcelable(it.value, flags) }
        parcel.writeSerializable(date)
    }


    /**
     * Equality compares only the id; any object that is not a Score gives false.
     */
    override fun equals(other: Any?) = this.id == (other as? Score)?.id


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + player.hashCode()
        result = 31 * result + game.hashCode()
        result = 31 * result + answers.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }


    override fun toString() = "Score(id=$id, player=$player, game=$game, answers=$answers, date=$date)"


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Score> = object : Parcelable.Creator<Score> {
            // Player, game and each answer are read with Score's class loader, and the answer
            // count is read once as the loop bound.
            override fun createFromParcel(parcel: Parcel) = Score(parcel.readString()!!,
                    parcel.readParcelable(Score::class.java.classLoader)!!,
                    parcel.readParcelable(Score::class.java.classLoader)!!,
                    mutableMapOf<String, Answer>().also { map -> for (i in 0 until parcel.readInt()) map[parcel.readString()!!] = parcel.readParcelable(Score::class.java.classLoader)!! },
                    parcel.readSerializable() as Date)

            override fun newArray(size: Int): Array<Score?> = arrayOfNulls(size)
        }


        /**
         * This exposes ScoreParser as a static field for Java callers.
         */
        @JvmField val parser = ScoreParser
    }


    object ScoreParser {
        const val FIELD_SCORE_GAME = "game"
        const val FIELD_SCORE_PLAYER = "player"
        const val FIELD_SCORE_ANSWERS = "answers"
        const val FIELD_SCORE_DATE = "date"

        // Returns null when the document cannot be converted.
        fun parse(doc: DocumentSnapshot): Score? {
            return try {
                // Player and game are required: a missing field makes the cast fail and an
                // unconvertible one makes !! throw, and both end in the catch with a null result.
                // Answers that AnswerMapper cannot convert are skipped, and a missing date becomes
                // the current time.
                Score (
                        doc.id,
                        Player.PlayerMapper.fromMap(doc.get(FIELD_SCORE_PLAYER) as Map<String, Any>)!!,
                        GameSimple.GameSimpleMapper.fromMap(doc.get(FIELD_SCORE_GAME) as Map<String, Any>)!!,
                        mutableMapOf<String, Answer>().also { map -> (doc.get(FIELD_SCORE_ANSWERS) as? Map<String, Map<String, Any>>)?.forEach { entry -> entry.value.let { Answer.AnswerMapper.fromMap(it) }?.let { answer -> map[entry.key] = answer } } },
                        doc.getDate(FIELD_SCORE_DATE) ?: Date())
            } catch (e: Exception) {
                // As in Room, the failure is logged locally and to Crashlytics with the document
                // id as a custom key before null is returned.
                Log.e("Score", "Error converting Score", e)
                FirebaseCrashlytics.getInstance().log("Error converting Score")
                FirebaseCrashlytics.getInstance().setCustomKey("Score", doc.id)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
