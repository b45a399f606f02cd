/*
 * Lazily yields the index ranges between delimiter matches. nextMatcher returns a match's start
 * index and length, or null when no match remains. Each iterator keeps its own state and computes
 * one range ahead on hasNext or next. With limit > 0, at most limit ranges come out, and the last
 * one runs to the end of input.
 */
package text.split

class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatcher: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1: not computed yet, 0: done, 1: next value ready
        var nextItem: IntRange? = null

        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0 // done
                nextItem = null
            } else {
                // Example with limit 2 on "a,b,c" and a comma matcher: the first call yields 0..0,
                // and the second reaches counter 2 and yields 2..4, which is "b,c". The length
                // check ends the sequence after an empty match at the end of input.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatcher(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // After a zero-length match the search moves one past it so the same
                        // position is not matched forever, while the next range still starts at
                        // the match.
                        nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            // hasNext may already have computed the item, so it is computed again only when the
            // state is unknown.
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
