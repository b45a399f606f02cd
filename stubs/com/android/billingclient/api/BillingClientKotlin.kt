// Stand-in for billing-ktx's coroutine extensions of BillingClient (billing 5+ is not served).
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    suspendCancellableCoroutine { cont -> consumeAsync(params) { result, token -> cont.resume(ConsumeResult(result, token)) } }
