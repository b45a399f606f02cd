/*
 * Holds one quiz and moves it between three forms: Firestore documents (read by
 * GameParser.fromMap, written by toMap), Android parcels (writeToParcel and CREATOR, which must
 * read fields in exactly the order they are written), and the object the screens use. Identity is
 * the id alone: equals, hashCode and compareTo look only at it, so two copies of one game at
 * different versions are equal. Theme and language are looked up by id in QuizApplication's lists,
 * so fromMap gives null for them when a list lacks the id. A document that cannot be converted is
 * reported to Crashlytics and yields null instead of an exception.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.i18n.AppConstants
import app.i18n.QuizApplication
import app.quiz.model.GameStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

/**
 * A quiz, as stored in qf_games (the editable draft) and qf_releases (the published copy). Theme and
 * language are stored by id and resolved against the lists loaded at start (QuizApplication).
 */
class Game(
    @JvmField val id: String,
    @JvmField var title: String = "",
    @JvmField var summary: String = "",
    @JvmField var status: GameStatus = GameStatus.DRAFT,
    @JvmField var version: Int = 1,
    @JvmField val questions: MutableMap<String, Question> = mutableMapOf(),
    @JvmField val authors: MutableMap<String, Player> = mutableMapOf(),
    @JvmField var theme: Theme? = null,
    @JvmField var language: Language? = null,
    @JvmField var imagePath: String? = null,
    @JvmField var code: String? = null,
    @JvmField var password: String? = null,
    @JvmField var ageMin: Int? = null,
    @JvmField var ageMax: Int? = null,
    @JvmField var startDate: Date? = null,
    @JvmField var endDate: Date? = null,
    @JvmField var updateDate: Date = Date(),
    @JvmField var currentQuestionId: String? = null,
    @JvmField var currentQuestionStart: Date? = null,
    @JvmField val rating: GameRating? = null
) : Parcelable, Comparable<Game> {

    // Questions in ascending position order.
    fun getSortedQuestions(): List<Question> = questions.values.sortedBy { it.position }

    // The public page of the game, ending with its sharing code.
    fun link(): String = AppConstants.GAME_URL + (code ?: "")

    /**
     * Two lines: the title, then link(). For example, title "Quiz" and code "AB12" give "Quiz", a
     * newline, then GAME_URL followed by "AB12". A game with no code ends in GAME_URL alone.
     */
    fun shareText(): String = title + "\n" + link()

    /**
     * The rating is written by the server, so it is not part of the map.
     */
    fun toMap(): HashMap<String, Any?> = hashMapOf(
        GameParser.FIELD_ID to id,
        GameParser.FIELD_TITLE to title,
        GameParser.FIELD_SUMMARY to summary,
        GameParser.FIELD_STATUS to status.name,
        GameParser.FIELD_VERSION to version,
        GameParser.FIELD_QUESTIONS to questions.mapValues { it.value.toMap() },
        GameParser.FIELD_AUTHORS to authors.mapValues { it.value.toMap() },
        GameParser.FIELD_THEME to theme?.id,
        GameParser.FIELD_LANGUAGE to language?.id,
        GameParser.FIELD_IMAGE_PATH to imagePath,
        GameParser.FIELD_CODE to code,
        GameParser.FIELD_PASSWORD to password,
        GameParser.FIELD_AGE_MIN to ageMin,
        GameParser.FIELD_AGE_MAX to ageMax,
        GameParser.FIELD_START_DATE to startDate,
        GameParser.FIELD_END_DATE to endDate,
        GameParser.FIELD_UPDATE_DATE to updateDate,
        GameParser.FIELD_CURRENT_QUESTION_ID to currentQuestionId,
        GameParser.FIELD_CURRENT_QUESTION_START to currentQuestionStart
    )

    /**
     * Orders by id in plain string order, not by title or date, which keeps sorting consistent
     * with equals and hashCode.
     */
    override fun compareTo(other: Game): Int = compareValuesBy(this, other) { it.id }

    /**
     * A non-Game or null gives false, because the safe cast yields null and id is never null.
     */
    override fun equals(other: Any?) = this.id == (other as? Game)?.id

    override fun hashCode(): Int = id.hashCode()

    /**
     * Shows only the question count, never the questions, the authors or the password.
     */
    override fun toString() = "Game(id=$id, title=$title, status=$status, version=$version, questions=${questions.size})"

    override fun describeContents() = 0

    /**
     * Each map is written as its size, then key and value pairs. Nullable strings, the boxed ages
     * (through writeValue) and the dates (through writeSerializable) carry null through. Every
     * write has a matching read in the same slot in createFromParcel, so a new field must be added
     * in the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(status.name)
        parcel.writeInt(version)
        parcel.writeInt(questions.size)
        // Each Question writes itself right after its key, and Question.CREATOR reads it back from
        // that position.
        questions.forEach { parcel.writeString(it.key); it.value.writeToParcel(parcel, flags) }
        parcel.writeInt(authors.size)
        authors.forEach { parcel.writeString(it.key); it.value.writeToParcel(parcel, flags) }
        parcel.writeParcelable(theme, flags)
        parcel.writeParcelable(language, flags)
        parcel.writeString(imagePath)
        parcel.writeString(code)
        parcel.writeString(password)
        // writeValue keeps a null age apart from 0, which writeInt could not do.
        parcel.writeValue(ageMin)
        parcel.writeValue(ageMax)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(updateDate)
        parcel.writeString(currentQuestionId)
        parcel.writeSerializable(currentQuestionStart)
        parcel.writeParcelable(rating, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
            // Reads follow writeToParcel's order.
            override fun createFromParcel(parcel: Parcel): Game {
                // readParcelable and readValue use this loader to find Theme, Language, GameRating
                // and the boxed Integer classes.
                val loader = Game::class.java.classLoader
                // id, title and summary are asserted non-null, and updateDate is cast to a
                // non-null Date, so a parcel not written by writeToParcel fails here. A status
                // name unknown to GameStatus makes valueOf throw.
                return Game(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    GameStatus.valueOf(parcel.readString()!!), parcel.readInt(),
                    mutableMapOf<String, Question>().also { map ->
                        for (i in 0 until parcel.readInt()) map[parcel.readString()!!] = Question.CREATOR.createFromParcel(parcel)
                    },
                    mutableMapOf<String, Player>().also { map ->
                        for (i in 0 until parcel.readInt()) map[parcel.readString()!!] = Player.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readParcelable(loader), parcel.readParcelable(loader),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                    parcel.readSerializable() as Date?, parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date, parcel.readString(),
                    parcel.readSerializable() as Date?, parcel.readParcelable(loader))
            }

            override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
        }
    }

    /**
     * Field names that toMap and fromMap share. FIELD_RATING is used only when reading.
     */
    object GameParser {
        const val FIELD_ID = "id"
        const val FIELD_TITLE = "title"
        const val FIELD_SUMMARY = "summary"
        const val FIELD_STATUS = "status"
        const val FIELD_VERSION = "version"
        const val FIELD_QUESTIONS = "questions"
        const val FIELD_AUTHORS = "authors"
        const val FIELD_THEME = "theme"
        const val FIELD_LANGUAGE = "language"
        const val FIELD_IMAGE_PATH = "imagePath"
        const val FIELD_CODE = "code"
        const val FIELD_PASSWORD = "password"
        const val FIELD_AGE_MIN = "ageMin"
        const val FIELD_AGE_MAX = "ageMax"
        const val FIELD_START_DATE = "startDate"
        const val FIELD_END_DATE = "endDate"
        const val FIELD_UPDATE_DATE = "updateDate"
        const val FIELD_CURRENT_QUESTION_ID = "currentQuestionId"
        const val FIELD_CURRENT_QUESTION_START = "currentQuestionStart"
        const val FIELD_RATING = "rating"

        // Returns null when the document cannot be converted.
        @JvmStatic
        fun fromMap(doc: DocumentSnapshot): Game? {
            // Any exception inside, such as an unknown status name in GameStatus.valueOf, turns
            // the whole document into null rather than a partial game.
            return try {
                // Kept as ids here and matched against QuizApplication's lists below. An id
                // missing from a list gives a null theme or language.
                val themeId = doc.get(FIELD_THEME) as? String
                val languageId = doc.get(FIELD_LANGUAGE) as? String
                // Questions that Question.fromMap cannot convert are dropped; removeQuestionImage
                // writes them as a list, which is read as well.
                val questionMaps = (doc.get(FIELD_QUESTIONS) as? Map<String, Any?>)?.values
                    ?: (doc.get(FIELD_QUESTIONS) as? List<Any?>) ?: emptyList()
                // Firestore returns whole numbers as Long, hence the Number casts: a stored
                // version 3 arrives as 3L and becomes 3. Questions are keyed by their own id, so
                // two with the same id keep the last one read. Authors keep the document's map
                // key, not the Player's uid. A missing updateDate becomes the current time.
                Game(
                    doc.id,
                    doc.get(FIELD_TITLE) as? String ?: "",
                    doc.get(FIELD_SUMMARY) as? String ?: "",
                    (doc.get(FIELD_STATUS) as? String)?.let { GameStatus.valueOf(it) } ?: GameStatus.DRAFT,
                    (doc.get(FIELD_VERSION) as? Number)?.toInt() ?: 1,
                    mutableMapOf<String, Question>().also { questions ->
                        questionMaps.forEach { value ->
                            (value as? Map<*, *>)?.let { Question.QuestionFactory.fromMap(it) }?.let { questions[it.id] = it }
                        }
                    },
                    mutableMapOf<String, Player>().also { authors ->
                        (doc.get(FIELD_AUTHORS) as? Map<String, Map<String, Any?>>)?.forEach { entry ->
                            Player.PlayerMapper.fromMap(entry.value)?.let { authors[entry.key] = it }
                        }
                    },
                    QuizApplication.themes.firstOrNull { it.id == themeId },
                    QuizApplication.languages.firstOrNull { it.id == languageId },
                    doc.get(FIELD_IMAGE_PATH) as? String,
                    doc.get(FIELD_CODE) as? String,
                    doc.get(FIELD_PASSWORD) as? String,
                    (doc.get(FIELD_AGE_MIN) as? Number)?.toInt(),
                    (doc.get(FIELD_AGE_MAX) as? Number)?.toInt(),
                    doc.getDate(FIELD_START_DATE),
                    doc.getDate(FIELD_END_DATE),
                    doc.getDate(FIELD_UPDATE_DATE) ?: Date(),
                    doc.get(FIELD_CURRENT_QUESTION_ID) as? String,
                    doc.getDate(FIELD_CURRENT_QUESTION_START),
                    (doc.get(FIELD_RATING) as? Map<String, Any?>)?.let { GameRating.GameRatingMapper.fromMap(it) }
                )
            } catch (e: Exception) {
                // The GameId custom key ties the recorded exception to the document that failed.
                Log.e("Game", "Error converting Game", e)
                FirebaseCrashlytics.getInstance().log("Error converting Game")
                FirebaseCrashlytics.getInstance().setCustomKey("GameId", doc.id)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
