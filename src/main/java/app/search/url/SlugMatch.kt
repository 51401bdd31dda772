package app.search.url

/**
 * A slug key found in a `/s/` url, with the words before it, the text after it and whether the
 * number of words matches the count that the key holds.
 */
data class SlugMatch(
    val prefixPath: String,
    val suffix: String?,
    val slugKey: SlugKey,
    val status: MatchStatus,
) {
    enum class MatchStatus { MATCH, MISMATCH }
}
