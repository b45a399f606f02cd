/*
 * Player holds a user's uid, an optional name and photo path, push tokens and an unread count.
 * writeToParcel and PlayerCreator move the fields in one shared order. PlayerMapper.fromMap reads
 * a map with defaults for everything except uid, and toMap writes a map back. Identity rests on
 * uid alone: equals, hashCode and compareTo all ignore the other fields.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

@Keep
data class Player(
    @JvmField
    val uid: String,
    @JvmField
    val displayName: String?,
    @JvmField
    val photoPath: String?,
    @JvmField
    val fcmTokens: List<String>,
    @JvmField
    var unread: Int
) : Parcelable, Comparable<Player> {

    /**
     * This order must match the reads in createFromParcel, and the tokens go in with
     * writeStringList so createStringArrayList can read them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(displayName)
        out.writeString(photoPath)
        out.writeStringList(fcmTokens)
        out.writeInt(unread)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = PlayerCreator()
    }

    class PlayerCreator : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            val uid = parcel.readString()
            val displayName = parcel.readString()
            val photoPath = parcel.readString()
            val fcmTokens = parcel.createStringArrayList()
            val unread = parcel.readInt()

            return Player(
                uid!!,
                displayName,
                photoPath,
                fcmTokens!!,
                unread
            )
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Sorting is by uid alone, so it agrees with equals: compareTo returns 0 exactly when the uids
     * match.
     */
    override fun compareTo(other: Player): Int {
        return compareValuesBy(this, other, { it.uid }, { it.uid})
    }


    object PlayerMapper {

        fun fromMap(map: Map<String, Any?>): Player? {
            return try {
                val uid = map["uid"] as String
                // A missing display name becomes an empty string here, while a parcel keeps it as
                // null.
                val displayName = map["displayName"] as? String ?: ""

                val fcmTokens = map["fcmTokens"] as? List<String> ?: listOf()
                val photoPath = map["photoPath"] as? String
                // unread is accepted only as a Long, and any other type or a missing key gives 0.
                val unread = (map["unread"] as? Long)?.toInt() ?: 0
                Player(
                    uid = uid,
                    displayName = displayName,
                    fcmTokens = fcmTokens,
                    photoPath = photoPath,
                    unread = unread,
                )
            } catch (e: Exception) {
                Log.e("Player", "Error converting Map to Player", e)
                FirebaseCrashlytics.getInstance().log("Error converting Player")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }

    }

    /**
     * toMap adds a fixed "device" value and a "lastConnection" set to the time of the call, so
     * each call gives a new timestamp. fcmTokens is not included.
     */
    fun toMap(): HashMap<String, Any?> = hashMapOf(
        "uid" to uid,
        "displayName" to displayName,
        "device" to "ANDROID",
        "lastConnection" to Date(),
        "photoPath" to photoPath,
        "unread" to unread,
    )

    // Players are equal when their uids match
    override fun equals(other: Any?): Boolean {
        // Name, photo, tokens and unread count are ignored, so two copies with different unread
        // counts are still equal.
        return other is Player && uid == other.uid
    }

    // Equal players have equal hashes: the hash is the uid's, like equals.
    override fun hashCode(): Int = uid.hashCode()

}
