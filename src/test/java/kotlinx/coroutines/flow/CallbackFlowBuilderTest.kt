/*
 * Checks that callbackFlow insists on awaitClose: a block that sends, closes and then awaits
 * yields its value, while one that returns after trySend fails collection with an
 * IllegalStateException naming awaitClose.
 */
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackFlowBuilderTest {
    @Test
    fun awaitCloseIsEnforced() {
        val values = runBlocking { callbackFlow { trySend(1); close(); awaitClose() }.toList() }
        assertEquals(listOf(1), values)

        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { callbackFlow { trySend(1) }.toList() }
        }
        assertTrue(error.message!!.contains("awaitClose"))
    }
}
