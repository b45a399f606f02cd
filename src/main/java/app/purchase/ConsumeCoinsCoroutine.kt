/*
 * Turns the callback-based consumeAsync into a suspend call: the coroutine stays suspended until
 * the billing client answers. It resumes with Unit whatever response code or token comes back, so
 * the caller learns only that an answer arrived. suspendCoroutine is not cancellable, so
 * cancelling the caller does not end the wait.
 */
package app.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Consumes the purchase and resumes once the billing client has answered.
 */
class ConsumeCoinsCoroutine(
    private val billingClient: BillingClient,
    private val consumeParams: ConsumeParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutine { continuation ->
            billingClient.consumeAsync(consumeParams) { _, _ -> continuation.resume(Unit) }
        }
    }
}
