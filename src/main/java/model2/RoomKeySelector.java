/*
 * Same behaviour as RoomIdSelector: a stateless, typed Room-to-String function reached through one
 * shared INSTANCE. Both yield identical keys for the same rooms.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the Room's id as its key. A null argument throws immediately.
 */
public final class RoomKeySelector extends Lambda<String> implements Function1<Room, String> {
    public static final RoomKeySelector INSTANCE = new RoomKeySelector();

    public RoomKeySelector() {
        super(1);
    }

    @Override
    public final String invoke(Room it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
