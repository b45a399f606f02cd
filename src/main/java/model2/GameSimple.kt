/*
 * GameSimple is the short form of a game: id, title, summary, an optional cover path, a version
 * number, the maximum points and the number of questions. The parcel carries the strings first and
 * then the ints, which differs from the constructor's order. GameSimpleCreator reads in parcel
 * order and then passes the values to the constructor in its own order. GameSimpleMapper requires
 * the three text fields and sets any missing counter to 0. compareTo sorts games by id, then by
 * title.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

data class GameSimple(

    @JvmField
    val version: Int,
    @JvmField
    val maxPoints: Int,
    @JvmField
    val questionsNb: Int,

    @JvmField
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val summary: String,

    @JvmField
    val coverPath: String?
): Parcelable, Comparable<GameSimple> {

    /**
     * The write order must equal the read order in createFromParcel, which is not the order of the
     * constructor parameters.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(id)
        out.writeString(title)
        out.writeString(summary)
        out.writeString(coverPath)

        out.writeInt(version)
        out.writeInt(maxPoints)
        out.writeInt(questionsNb)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "GameSimple(id=$id, title=$title, summary=$summary, coverPath=$coverPath, version=$version, maxPoints=$maxPoints, questionsNb=$questionsNb)"

    /**
     * The hash multiplies by 31 over all seven fields, the same fields the data-class equals
     * compares. A null coverPath adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + (coverPath?.hashCode() ?: 0)
        result = 31 * result + version
        result = 31 * result + maxPoints
        result = 31 * result + questionsNb
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameSimple> = GameSimpleCreator()
    }

    class GameSimpleCreator : Parcelable.Creator<GameSimple> {
        override fun createFromParcel(parcel: Parcel): GameSimple {
            val id = parcel.readString()
            val title = parcel.readString()
            val summary = parcel.readString()
            // coverPath may be null, but the other three strings must be non-null or the !! below
            // throws.
            val coverPath = parcel.readString()

            val version = parcel.readInt()
            val maxPoints = parcel.readInt()
            val questionsNb = parcel.readInt()

            return GameSimple(
                version,
                maxPoints,
                questionsNb,
                id!!,
                title!!,
                summary!!,
                coverPath
            )
        }

        override fun newArray(size: Int): Array<GameSimple?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Games are ordered by id, and by title only when the ids tie. Two games with the same id and
     * title compare as 0 even if their counters differ.
     */
    override fun compareTo(other: GameSimple): Int {
        return compareValuesBy(this, other, { it.id }, { it.title })
    }

    object GameSimpleMapper {

        fun fromMap(map: Map<String, Any?>): GameSimple? {

            return try {
                val id = map["id"] as String
                val title = map["title"] as String
                val summary = map["summary"] as String


                val coverPath = map["coverPath"] as? String
                // Only Long values count here. A number boxed as another type, such as Integer or
                // Double, falls back to 0 just like a missing key.
                val version = (map["version"] as? Long)?.toInt() ?: 0
                val maxPoints = (map["maxPoints"] as? Long)?.toInt() ?: 0
                val questionsNb = (map["questionsNb"] as? Long)?.toInt() ?: 0


                GameSimple(
                    version = version,
                    maxPoints = maxPoints,
                    questionsNb = questionsNb,

                    id = id,
                    title = title,
                    summary = summary,
                    coverPath = coverPath,
                )
            }catch (e: Exception){
                // Any failed required cast ends up here: the error is reported and null is
                // returned.
                Log.e("Answer", "Error converting Answer", e)
                FirebaseCrashlytics.getInstance().log("Error converting Answer")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

        }

    }

}
