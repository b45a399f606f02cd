/*
 * The other key selector for Message.compareTo, shared through INSTANCE. It casts its argument to
 * Message, rejects null and returns created, the same value MessageCreatedSelector gives.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageTimeSelector extends Lambda implements Function1 {
    public static final MessageTimeSelector INSTANCE = new MessageTimeSelector();

    public MessageTimeSelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Message it = (Message)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.created;
    }
}
