/*
 * Key selector used by Message.compareTo, shared through INSTANCE: a single-argument Kotlin
 * function object that casts its argument to Message, rejects null and returns its creation date.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageCreatedSelector extends Lambda implements Function1 {
    public static final MessageCreatedSelector INSTANCE = new MessageCreatedSelector();

    public MessageCreatedSelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Message it = (Message)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.created;
    }
}
