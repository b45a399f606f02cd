/*
 * GameRating pairs a number of ratings with a value, which maps store under the keys "nb" and
 * "value". The parcel holds the value before the count, and GameRatingCreator reads them in that
 * order. GameRatingMapper accepts any Number for either key and returns null when one is missing
 * or not numeric.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

data class GameRating(
    @JvmField
    val count: Int,
    @JvmField
    val value: Double,
): Parcelable {

    /**
     * The no-argument constructor gives an empty rating: count 0 and value 0.0.
     */
    constructor() : this(0, 0.0)

    // Built on construction and not read afterwards
    private val toMap: Map<String, Any> = hashMapOf(
        "nb" to count,
        "value" to value
    )


    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeDouble(value)
        out.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "GameRating(value=$value, nb=$count)"

    /**
     * The hash combines value and count, the same two fields the data-class equals compares, so
     * equal ratings hash alike. For example, value 0.0 and count 3 give 0 * 31 + 3 = 3.
     */
    override fun hashCode(): Int = value.hashCode() * 31 + count

    object GameRatingMapper {

        fun fromMap(map: Map<String, Any?>): GameRating? {
            return try {
                // Casting to Number lets a stored Long or Double convert. A missing key makes the
                // cast throw, and null is returned.
                val value = (map["value"] as Number).toDouble()
                val count = (map["nb"] as Number).toInt()
                GameRating(count, value)
            }catch (e: Exception){
                Log.e("Player", "Error converting Map to GameRating", e)
                FirebaseCrashlytics.getInstance().log("Error converting GameRating")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRating> = GameRatingCreator()
    }

    class GameRatingCreator: Parcelable.Creator<GameRating>{
        override fun createFromParcel(parcel: Parcel): GameRating {
            // The value is read before the count to match writeToParcel.
            val value = parcel.readDouble()
            val count = parcel.readInt()
            return GameRating(count, value)
        }

        override fun newArray(size: Int): Array<GameRating?> {
            return arrayOfNulls(size)
        }

    }
}
