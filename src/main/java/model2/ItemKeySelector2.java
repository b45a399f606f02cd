package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the Room's id as its key. A null argument throws immediately.
 */
public final class ItemKeySelector2 extends Lambda<String> implements Function1<Room, String> {
    public static final ItemKeySelector2 INSTANCE = new ItemKeySelector2();

    public ItemKeySelector2() {
        super(1);
    }

    @Override
    public final String invoke(Room it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
