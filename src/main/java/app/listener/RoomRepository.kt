/*
 * Firestore access for chat rooms. Each write is started and its task is not awaited, so the catch
 * blocks only see exceptions thrown while the write is built. Those are recorded in Crashlytics
 * with the room id as a custom key.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import model2.Room

/**
 * The chat rooms: one document per room in qf_rooms, its messages in the room's "thread"
 * sub-collection.
 */
class RoomRepository {
    /**
     * Shared collection reference; each call builds a fresh document reference from it.
     */
    val rooms = FirebaseFirestore.getInstance().collection("qf_rooms")

    /**
     * Adds the message to the room's thread and records it as the room's last message.
     */
    fun addMessageToRoom(roomId: String, message: Map<String, Any?>) {
        try {
            val roomRef = rooms.document(roomId)
            // The thread add and the room update are two separate writes, not a batch, so one can
            // land without the other; a message missing content, created or senderId sets that
            // room field to null.
            roomRef.collection("thread").add(message)
            roomRef.update(
                mapOf(
                    Room.RoomParser.FIELD_ROOM_LAST_MSG to message["content"],
                    Room.RoomParser.FIELD_ROOM_LAST_DATE to message["created"],
                    Room.RoomParser.FIELD_ROOM_LAST_SENDER to message["senderId"]
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("RoomId", roomId)
            FirebaseCrashlytics.getInstance().log("Error add Message to Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // The member's unread count goes back to 0 once the room is shown.
    fun updateRead(roomId: String, userId: String) {
        try {
            // The dotted path changes only that member's unread field; for user u42 it targets the
            // members field, then u42, then unread. A dot inside userId would add path segments.
            rooms.document(roomId).update("${Room.RoomParser.FIELD_ROOM_MEMBERS}.$userId.unread", 0)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("RoomId", roomId)
            FirebaseCrashlytics.getInstance().log("Error update read Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Adds the players to the room's members, keyed by uid.
     */
    fun addMembers(roomId: String, players: List<model2.Player>) {
        try {
            // Each player's whole entry is replaced by its toMap(); members not in the list are
            // untouched, and for a repeated uid associate keeps the last player.
            rooms.document(roomId).update(players.associate { "${Room.RoomParser.FIELD_ROOM_MEMBERS}.${it.uid}" to it.toMap() })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("RoomId", roomId)
            FirebaseCrashlytics.getInstance().log("Error add members to Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
