package app.search.url

/**
 * Key of a `/s/` slug. The expected number of words is read from the first group of
 * [SlugPatterns.slugRegex], falling back to "0" when the key doesn't match it.
 */
data class SlugKey(
    val fullKey: String
) {
    val segmentCount: String

    /**
     * The second group is read but discarded, so only the count survives.
     */
    init {
        val (segmentCount, _) = SlugPatterns.slugRegex.matchEntire(fullKey)
            ?.let { it.groupValues[1] to it.groupValues[2] }
            ?: ("0" to "0")
        this.segmentCount = segmentCount
    }
}
