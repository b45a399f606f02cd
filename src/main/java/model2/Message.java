/*
 * Holds one chat message and makes it sortable by creation date, comparable by id and passable
 * through an Android Parcel. Instances come either from fromDocument, which reads a Firestore
 * document, or from ParcelCreator. ParcelCreator reads the fields back in the exact order
 * writeToParcel wrote them: id, content, created, senderId, senderName.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

public final class Message implements Parcelable, Comparable {
    public static final Parcelable.Creator<Message> CREATOR = new ParcelCreator();
    public final String id;
    public final String content;
    /**
     * Must be non-null, like senderName, because hashCode calls hashCode on both without a null
     * check.
     */
    public final java.util.Date created;
    public final String senderId;
    public final String senderName;

    public Message(String id, String content, java.util.Date created, String senderId, String senderName) {

        this.id = id;
        this.content = content;
        this.created = created;
        this.senderId = senderId;
        this.senderName = senderName;
    }

    @Override
    public int compareTo(Object o) {
        Message other = (Message) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Both selectors yield created, so messages sort by Date alone, earliest first. Messages
        // with equal dates compare as 0 whatever their ids.
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(this, other, MessageTimeSelector.INSTANCE, MessageCreatedSelector.INSTANCE);
    }

    @Override
    public int hashCode() {
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        hash = (hash + (content != null ? content.hashCode() : 0)) * 31;
        hash = (created.hashCode() + hash) * 31;
        hash = HashHelper.combine(senderId, hash, 31);
        return senderName.hashCode() + hash;
    }

    @Override
    public String toString() {
        return HashHelper.appendAndClose(new StringBuilder("Message(id=").append(id).append(", content=").append(content)
                .append(", created=").append(created).append(", senderId=").append(senderId)
                .append(", senderName="), senderName, ")");
    }

    // Messages are equal when their ids match
    @Override
    public boolean equals(Object o) {
        // Any object that is not a Message, including null, gives false. Two messages whose ids
        // are both null compare equal.
        Message other = o instanceof Message ? (Message) o : null;
        String otherId = other != null ? other.id : null;
        return other != null && Intrinsics.areEqual(id, otherId);
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(id);
        out.writeString(content);
        // The date goes through Java serialization, and createFromParcel casts it back to Date.
        out.writeSerializable(created);
        out.writeString(senderId);
        out.writeString(senderName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads a message of a room's thread, as ChatFragment.sendMessage writes it. Null when the
     * document has no creation date or sender name, which hashCode needs.
     */
    public static Message fromDocument(com.google.firebase.firestore.DocumentSnapshot document) {
        java.util.Date created = document.getDate("created");
        String senderName = document.getString("senderName");
        if (created == null || senderName == null) {
            return null;
        }
        // id comes from the document's own id, not from a stored field. content and senderId may
        // be null.
        return new Message(document.getId(), document.getString("content"), created,
                document.getString("senderId"), senderName);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(android.os.Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the same order
            // writeToParcel wrote the fields.
            return new Message(in.readString(), in.readString(), (java.util.Date) in.readSerializable(),
                    in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Message[size];
        }
    }
}
