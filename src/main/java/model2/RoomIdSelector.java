/*
 * Stateless and typed over Room, so its one shared INSTANCE can be passed wherever a
 * Room-to-String function is expected. It keeps nothing between calls.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the Room's id field. A null Room throws before the field is read.
 */
public final class RoomIdSelector extends Lambda<String> implements Function1<Room, String> {
    public static final RoomIdSelector INSTANCE = new RoomIdSelector();

    public RoomIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(Room it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
