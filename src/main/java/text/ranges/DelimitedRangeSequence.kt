/*
 * Lazily splits input into ranges separated by the matches that nextMatch finds. nextMatch returns
 * the index and length of the next delimiter at or after a search position, or null when none
 * remains. Each iterator keeps its own position. hasNext computes and caches the next range, and
 * next consumes it, so the two calls can be interleaved freely. The final range always runs from
 * the last delimiter's end to the end of input.
 */
package text.ranges

class DelimitedRangeSequence(
        private val input: CharSequence,
        private val startIndex: Int,
        private val limit: Int,
        private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2, the first pass raises counter to 1 and searches, and the second
                // raises it to 2 and takes the rest of the input, so at most limit ranges are
                // produced. The length test ends the sequence after a zero-length match at the
                // very end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    // A negative search index makes the following call report that the sequence is
                    // done.
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // After a zero-length match, searching resumes one character later so the
                        // same empty match is not found forever, while the next range still starts
                        // at index.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            // nextState is 1 here, and calcNext set nextItem on that path, so the cast cannot
            // fail.
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
