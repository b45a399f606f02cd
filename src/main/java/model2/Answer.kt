/*
 * Answer holds one response to a question: free text, a list of propositions, an ordering list of
 * strings, and start and end dates. To send it as a Parcel, writeToParcel and AnswerCreator must
 * handle the fields in the same order. Propositions go into the parcel as a count followed by each
 * proposition's own data. toMap turns the Answer into nested maps of plain values.
 * AnswerMapper.fromMap rebuilds an Answer from such a map, reading dates as Firebase Timestamps.
 * It returns null instead of throwing when a required value is missing or has the wrong type.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.google.firebase.Timestamp
import java.util.Date
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Keep
data class Answer(
    @JvmField
    val questionId: String,
    @JvmField
    var cashText: String?,
    @JvmField
    var propositions: List<Proposition>,
    @JvmField
    var sort: List<String>,

    @JvmField
    val startDate: Date?,
    @JvmField
    var endDate: Date?
) : Parcelable {

    /**
     * Zero tells the Parcelable framework that the parcel carries no file descriptors or other
     * special objects.
     */
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(questionId)
        out.writeString(cashText)

        // The size goes first so the reader knows how many proposition records follow. Each record
        // is written inline by Proposition, so its reader must take exactly what its writer put
        // in.
        out.writeInt(propositions.size)

        for (p in propositions){
            p.writeToParcel(out, flags)
        }
        out.writeStringList(sort)
        // Dates are written as Serializable, so a null date goes in and comes back as null. These
        // two writes must stay in the same order as the reads in createFromParcel.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = AnswerCreator()
    }

    class AnswerCreator : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            // The reads mirror writeToParcel field by field. A null questionId or sort list makes
            // the !! in the constructor call throw.
            val questionId = parcel.readString()
            val cashText = parcel.readString()
            var propositions: ArrayList<Proposition>

            val size = parcel.readInt()

            propositions = ArrayList(size)
            for (i in 0 until size){
                propositions.add(Proposition.CREATOR.createFromParcel(parcel))
            }

            // This reads back the list that writeStringList wrote for sort.
            val sort = parcel.createStringArrayList()

            val startDate = parcel.readSerializable() as Date?
            val endDate = parcel.readSerializable() as Date?

            return Answer(
                questionId!!,
                cashText,
                propositions,
                sort!!,
                startDate,
                endDate
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Sums the points of every proposition, so an empty list gives 0 and propositions worth 2 and
     * 3 give 5.
     */
    fun totalPoints(): Int =
        propositions.sumOf { it.points }


    /**
     * Dates are stored as java.util.Date. Each proposition becomes a nested map whose cashAccepted
     * entry is null when the proposition has none, and otherwise a list of maps carrying the id,
     * the text and the three sensitivity flags.
     */
    fun toMap(): HashMap<String, Any?> = hashMapOf(
        "questionId" to questionId,
        "startDate" to startDate,
        "endDate" to endDate,
        "cashText" to cashText,
        "propositions" to propositions.map {
            mapOf(
                "id" to it.id,
                "text" to it.text,
                "isCorrect" to it.isCorrect,
                "points" to it.points,
                "position" to it.position,
                "cashAccepted" to it.cashAccepted?.map { cash ->
                    mapOf("id" to cash.id,
                        "text" to cash.text,
                        "isCaseSensitive" to cash.isCaseSensitive,
                        "isEmphasisSensitive" to cash.isEmphasisSensitive,
                        "isSpaceSensitive" to cash.isSpaceSensitive,
                    )
                }
            )
        },
        "sort" to sort
    )



    object AnswerMapper {

        fun fromMap(map: Map<String, Any?>): Answer? {

            return try {
                // This is a hard cast: a missing or non-String questionId throws, and the catch
                // turns the whole result into null.
                val questionId = map["questionId"] as String
                val cashText = map["cashText"] as? String

                // Any value that is not a Timestamp, including a missing key, leaves the date null.
                val startDate = (map["startDate"] as? Timestamp)?.toDate()


                val endDate = (map["endDate"] as? Timestamp)?.toDate()

                // Propositions that fail to convert are skipped
                val propositions = (map["propositions"] as? List<Map<String, Any>>)?.let { maps ->
                    maps.mapNotNull { Proposition.PropositionParser.fromMap(it) }
                }.orEmpty()

                // A missing or non-list sort value yields an empty list instead of failing.
                val sort = (map["sort"] as? List<String>).orEmpty()


                Answer(questionId = questionId,
                        cashText = cashText,
                        propositions = propositions,
                        sort = sort,
                        startDate = startDate,
                        endDate = endDate,
                )
            }catch (e: Exception){
                // The failure is logged and reported to Crashlytics, and null tells the caller
                // that the map could not be converted.
                Log.e("Answer", "Error converting Answer", e)
                FirebaseCrashlytics.getInstance().log("Error converting Answer")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

    }
}
