/*
 * Checks classes of this package against the Kotlin runtime: three lazy kinds that run their
 * initializer once and serialize as an initialized lazy, Pair, Result and Version whose text,
 * equality and hashing match Kotlin's, and a splitter that turns delimiter matches into index
 * ranges.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import kotlin.KotlinVersion;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import org.junit.Test;
import text.split.DelimitedRangeSequence;

public class KotlinRuntimeTest {
    @Test
    public void laziesComputeOnceAndSerializeTheirValue() throws Exception {
        List<Function<Function0<String>, kotlin.Lazy<String>>> kinds = List.of(
                SynchronizedLazyImpl::new, UnsafeLazyImpl::new, AtomicLazy::new);
        for (Function<Function0<String>, kotlin.Lazy<String>> kind : kinds) {
            // The array cell counts runs; a second run would make getValue return v2.
            int[] runs = {0};
            kotlin.Lazy<String> lazy = kind.apply(() -> "v" + ++runs[0]);
            assertFalse(lazy.isInitialized());
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("v1", lazy.getValue());
            assertEquals("v1", lazy.getValue());
            assertTrue(lazy.isInitialized());

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(lazy);
            Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            // Whatever kind is written, it is read back as an InitializedLazyImpl holding the
            // computed value.
            assertEquals(InitializedLazyImpl.class, copy.getClass());
            assertEquals("v1", ((kotlin.Lazy<?>) copy).getValue());
        }
    }

    @Test
    public void valuesPrintAndCompareLikeKotlins() {
        // Kotlin's data-class hash counts null as 0, so both sides give 97 * 31 + 0 = 3007.
        assertEquals(new kotlin.Pair<>("a", null).hashCode(), new Pair<>("a", null).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
        assertEquals(new Pair<>(null, 1), new Pair<>(null, 1));

        Exception error = new Exception("x");
        assertEquals("Success(1)", new Result<>(1).toString());
        assertEquals("Failure(java.lang.Exception: x)", new Result<>(new Result.Failure(error)).toString());
        // exceptionOrNull takes the raw stored value: a Failure yields its own exception, and any
        // other value yields null.
        assertSame(error, Result.exceptionOrNull(new Result.Failure(error)));
        assertNull(Result.exceptionOrNull(1));

        assertEquals(KotlinVersion.CURRENT.toString(), Version.CURRENT.toString());
        assertEquals(KotlinVersion.CURRENT.hashCode(), Version.CURRENT.code);
    }

    @Test
    public void splitRangesEndBeforeEachDelimiter() {
        // Commas at 1, 3 and 4 end the ranges, so the empty field between the adjacent commas
        // shows as the empty range 4..3.
        assertEquals("[0..0, 2..2, 4..3, 5..5]", ranges("a,b,,c", 0));
        // The limit-th range takes the rest of the input.
        assertEquals("[0..0, 2..5]", ranges("a,b,,c", 2));
    }

    private static String ranges(String input, int limit) {
        // The finder yields the next comma's index and a match length of 1, or null when none
        // remain; a limit of 0 sets no cap.
        Iterator<IntRange> iterator = new DelimitedRangeSequence(input, 0, limit, (text, from) -> {
            int index = text.toString().indexOf(',', from);
            return index < 0 ? null : new kotlin.Pair<>(index, 1);
        }).iterator();
        List<IntRange> result = new ArrayList<>();
        iterator.forEachRemaining(result::add);
        return result.toString();
    }
}
