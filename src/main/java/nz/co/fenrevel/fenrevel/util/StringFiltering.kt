package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.presenter.util.StringUtil

/**
 * Values starting with the search string rank first, then values with a word starting with it,
 * falling back onto levenshteinDistance for misspelt terms.
 */
fun <T> List<T>.filterBestMatches(
    searchString: String,
    mapper: (T) -> String,
): List<T> {
    data class Result(val distance: Int, val match: T)
    val searchString = searchString.removeDiacriticalMarks()
    // Allow up to 3 incorrect letters
    val threshold = (searchString.length / 3 + 1).coerceAtMost(3)
    return mapNotNull {
        val mappedString = mapper(it).removeDiacriticalMarks()
        when {
            // -1 sorts prefix matches ahead of word matches, which use 0, and ahead of any fuzzy
            // match.
            mappedString.startsWith(searchString, ignoreCase = true) -> Result(-1, it)
            mappedString.split(" ").any { it.startsWith(searchString, ignoreCase = true) } -> Result(0, it)
            else -> {
                // Only the leading part of equal length is compared, so long values are not
                // penalised for extra text.
                val substring = mappedString.substring(0, searchString.length.coerceAtMost(mappedString.length))
                val distance = StringUtil.levenshteinDistance(searchString, substring)
                if (distance <= threshold) Result(distance, it) else null
            }
        }
    }
        .sortedBy { it.distance }
        .map { it.match }
}
