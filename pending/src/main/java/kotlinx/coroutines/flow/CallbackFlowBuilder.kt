package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A full buffer suspends the producer instead of dropping values.
 */
class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit
) : ChannelFlowBuilder<T>(
    block = block,
    context = EmptyCoroutineContext,
    capacity = Channel.BUFFERED,
    onBufferOverflow = BufferOverflow.SUSPEND
) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        scope.block()
        // The block must suspend in awaitClose until the channel is closed
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }
}
