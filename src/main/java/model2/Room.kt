/*
 * Room models a chat room that is read from Firestore, written back to it, and passed between
 * Android components as a Parcelable. RoomParser.parse builds a Room from a Firestore document and
 * fills in defaults for most missing fields. The fields property turns a Room back into a
 * key/value map that uses the same RoomParser key names. writeToParcel and RoomCreator must handle
 * the fields in exactly the same order. Rooms sort by last activity, then by creation date.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

class Room(@JvmField val id: String = "",
           @JvmField
           val name: String = "",
           @JvmField
           val adminsUid: List<String> = emptyList(),
           @JvmField
           val members: Map<String, Player> = emptyMap(),
           @JvmField
           val creationDate: Date = Date(),
           @JvmField
           val lastDate: Date? = null,
           @JvmField
           val lastMsg: String? = null,
           @JvmField
           val lastSenderUid: String? = null)
    : Parcelable, Comparable<Room>
{

    /**
     * compareValuesBy places a null lastDate before any set date, so rooms with no last message
     * sort first; rooms with equal lastDate values are ordered by creationDate.
     */
    override fun compareTo(other: Room) = compareValuesBy(this, other, { it.lastDate }, { it.creationDate })


    /**
     * This is created once per Room and holds that Room, so each call to room.fields() builds a
     * fresh map from the room's values.
     */
    val fields = RoomFields(this)


    companion object {
        class RoomCreator : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                // This reads in the same order that writeToParcel writes: id, name, admins, member
                // count and key/Player pairs, both dates, last message, then last sender. The loop
                // bound readInt() is evaluated once, before the first member is read.
                return Room(parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!,
                        mutableMapOf<String, Player>().also { map ->
                            for (i in 0 until parcel.readInt()) {
                                // Each member key is followed directly by that Player's own parcel
                                // data, matching the key-then-writeToParcel pairs written below.
                                map[parcel.readString()!!] = Player.CREATOR.createFromParcel(parcel)
                            }
                        }, parcel.readSerializable() as Date, parcel.readSerializable() as Date?,
                        parcel.readString(), parcel.readString())
            }


            override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR = RoomCreator()
    }


    override fun describeContents() = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeStringList(adminsUid)
        // The count is written before the entries so the reader knows how many key/Player pairs
        // follow.
        parcel.writeInt(members.size)
        members.forEach { entry ->
            parcel.writeString(entry.key)
            entry.value.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(creationDate)
        // A null lastDate is written as a null serializable and comes back as null when read.
        parcel.writeSerializable(lastDate)
        parcel.writeString(lastMsg)
        parcel.writeString(lastSenderUid)
    }


    /**
     * Two rooms are equal when their ids match, whatever their other fields hold; any object that
     * is not a Room gives false.
     */
    override fun equals(other: Any?) = this.id == (other as? Room)?.id


    override fun toString() = "Room(id=$id, name=$name, adminsUid=$adminsUid, members=$members, " +
            "creationDate=$creationDate, lastDate=$lastDate, lastMsg=$lastMsg, lastSenderUid=$lastSenderUid)"


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + adminsUid.hashCode()
        result = 31 * result + members.hashCode()
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + (lastDate?.hashCode() ?: 0)
        result = 31 * result + (lastMsg?.hashCode() ?: 0)
        result = 31 * result + (lastSenderUid?.hashCode() ?: 0)
        return result
    }


    // Builds the room's field map; the creation date is always set to the current time.
    class RoomFields(private val room: Room) : () -> HashMap<String, Any?>
    {
        /**
         * Each member is stored as the nested map from Player.toMap(), under the same key it has
         * in the members map.
         */
        override fun invoke(): HashMap<String, Any?> = hashMapOf(RoomParser.FIELD_ROOM_ID to room.id,
                RoomParser.FIELD_ROOM_NAME to room.name, RoomParser.FIELD_ROOM_ADMINS_UID to room.adminsUid,
                RoomParser.FIELD_ROOM_MEMBERS to mutableMapOf<String, Map<String, Any?>>().also { map ->
                    room.members.forEach { entry ->
                        map[entry.key] = entry.value.toMap()
                    }
                }, RoomParser.FIELD_ROOM_LAST_SENDER to room.lastSenderUid,
                RoomParser.FIELD_ROOM_LAST_MSG to room.lastMsg,
                RoomParser.FIELD_ROOM_LAST_DATE to room.lastDate,
                RoomParser.FIELD_ROOM_CREATION_DATE to Date())
    }


    /**
     * parse and RoomFields share these key names, so renaming one changes both the document that
     * is read and the one that is written.
     */
    object RoomParser {
        const val FIELD_ROOM_ID = "id"
        const val FIELD_ROOM_NAME = "name"
        const val FIELD_ROOM_ADMINS_UID = "adminsUid"
        const val FIELD_ROOM_MEMBERS = "members"
        const val FIELD_ROOM_CREATION_DATE = "creationDate"
        const val FIELD_ROOM_LAST_DATE = "lastDate"
        const val FIELD_ROOM_LAST_MSG = "lastMsg"
        const val FIELD_ROOM_LAST_SENDER = "lastSenderUid"

        // Returns null when the document cannot be converted.
        fun parse(doc: DocumentSnapshot): Room? {
            return try {
                // The Room id comes from the document id, not from a stored field. A missing or
                // non-list adminsUid makes the cast throw, which the catch turns into null. When
                // absent, name defaults to "Unknown", lastMsg to "" and lastDate to the current
                // time.
                Room(doc.id, doc.get(FIELD_ROOM_NAME) as? String ?: "Unknown", doc.get(FIELD_ROOM_ADMINS_UID) as List<String>,
                        mutableMapOf<String, Player>().also { members ->
                            (doc.get(FIELD_ROOM_MEMBERS) as? Map<String, Map<String, Any>>)?.forEach { entry ->
                                Player.PlayerMapper.fromMap(entry.value)?.let { player -> members[entry.key] = player } } },
                        (doc.get(FIELD_ROOM_CREATION_DATE) as? Timestamp)?.toDate() ?: Date(),
                        (doc.get(FIELD_ROOM_LAST_DATE) as? Timestamp)?.toDate() ?: Date(),
                        doc.get(FIELD_ROOM_LAST_MSG) as? String ?: "", doc.get(FIELD_ROOM_LAST_SENDER) as? String)
            } catch (e: Exception) {
                // The failure is logged locally and to Crashlytics, with the document id as a
                // custom key, before null is returned.
                Log.e("Room", "Error converting Room", e)
                FirebaseCrashlytics.getInstance().log("Error converting Room")
                FirebaseCrashlytics.getInstance().setCustomKey("Room", doc.id)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
