/*
 * CashAnswer is one accepted free-text answer, with flags for whether case, emphasis and spacing
 * matter. The parcel holds the id and text, then each flag as the int 1 or 0, and
 * CashAnswerCreator reads them back in that same order. CashAnswerMapper.fromMap builds one from a
 * map, gives defaults to the optional fields and returns null when the text is missing.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.i18n.randomString
import com.google.firebase.crashlytics.FirebaseCrashlytics

data class CashAnswer(
    @JvmField
    val id: String,
    @JvmField
    val text: String,

    val isCaseSensitive: Boolean,
    val isEmphasisSensitive: Boolean,
    val isSpaceSensitive: Boolean,
) : Parcelable {


    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)

        // Booleans are written as ints, and the reader treats any nonzero value as true. The three
        // flags must come in the same order on both sides, or they would swap meanings.
        out.writeInt(if (isCaseSensitive) 1 else 0)
        out.writeInt(if (isEmphasisSensitive) 1 else 0)
        out.writeInt(if (isSpaceSensitive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashAnswer> = CashAnswerCreator()
    }

    class CashAnswerCreator : Parcelable.Creator<CashAnswer> {
        override fun createFromParcel(parcel: Parcel): CashAnswer {
            val id = parcel.readString()
            val text = parcel.readString()

            // The three reads follow the write order: case, emphasis, then spacing.
            val isCaseSensitive = parcel.readInt() != 0
            val isEmphasisSensitive = parcel.readInt() != 0
            val isSpaceSensitive = parcel.readInt() != 0

            return CashAnswer(
                id!!,
                text!!,
                isCaseSensitive,
                isEmphasisSensitive,
                isSpaceSensitive
            )
        }

        override fun newArray(size: Int): Array<CashAnswer?> {
            return arrayOfNulls(size)
        }

    }

    object CashAnswerMapper {

        @JvmStatic
        fun fromMap(map: Map<String, Any?>): CashAnswer?{

            return try {
                // A missing id is replaced by a generated one
                val id = map["id"] as? String ?: randomString(4, String())
                // The text is required: a missing or non-String value throws, and fromMap returns
                // null.
                val text = map["text"] as String

                // Each flag is false when it is absent or not a Boolean, so {"text": "Paris"}
                // gives false for all three.
                val isCaseSensitive =
                    map["isCaseSensitive"] as? Boolean ?: false
                val isEmphasisSensitive =
                    map["isEmphasisSensitive"] as? Boolean ?: false
                val isSpaceSensitive =
                    map["isSpaceSensitive"] as? Boolean ?: false


                CashAnswer(id,
                    text,
                    isCaseSensitive,
                    isEmphasisSensitive,
                    isSpaceSensitive,
                )
            }catch (e: Exception){
                // The failure is logged and sent to Crashlytics, and the caller gets null instead
                // of an exception.
                Log.e("CashAnswer", "Error converting CashAnswer", e)
                FirebaseCrashlytics.getInstance().log("Error converting CashAnswer")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

        }
    }


}
