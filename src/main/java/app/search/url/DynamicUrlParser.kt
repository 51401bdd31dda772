package app.search.url

/**
 * Parses a potential page with a url containing a `/s/` part, like:
 * [<path>/]/s/[.../]<word-1>-...-<word-N>/<slug-key>[-<category-id>]
 *
 * - The slug key holds the expected number of words. When it matches the number of words before the key,
 *   the words are returned as a search term with hyphens converted to spaces; otherwise the match is
 *   reported as [SlugMatch.MatchStatus.MISMATCH] and no search term is returned.
 * - Any text after the slug key is returned as the category id.
 * - The cleaned path is the url with `/s/` replaced by `/` and the slug part removed from its end.
 */
fun String.parseDynamicUrl(): DynamicUrlParsingResult? {
    // Urls without a "/s/" part are not dynamic pages and give no result.
    if ("/s/" !in this) {
        return null
    }
    // Every "/s/" is replaced here, while the slug is read from the text after the first one only.
    val normalizedPath = replace("/s/", "/")
    val slugMatch = substringAfter("/s/").toSlugMatch()
    if (slugMatch == null) {
        return null
    }

    // Rebuilds the trailing words, key and suffix so that removeSuffix can strip them; if the
    // rebuilt text doesn't end the path exactly, the path is kept whole.
    val urlToClean = buildString {
        if (slugMatch.prefixPath.isNotBlank()) {
            append("/" + slugMatch.prefixPath)
        }
        append("/" + slugMatch.slugKey.fullKey)
        if (slugMatch.suffix != null) {
            append("-" + slugMatch.suffix)
        }
    }

    return DynamicUrlParsingResult(
        searchTerm = if (slugMatch.status == SlugMatch.MatchStatus.MATCH) {
            // Convert dash-separated words to bland spaces
            slugMatch.prefixPath.replace("-", " ")
        } else null,
        cleanedPath = normalizedPath.removeSuffix(urlToClean),
        categoryId = slugMatch.suffix
    )
}

// Uses the last slug key found in the part after "/s/"; the words are only read when the key expects some.
private fun String.toSlugMatch(): SlugMatch? {
    val match = SlugPatterns.slugRegex.findAll(this).lastOrNull() ?: return null
    val slugKey = SlugKey(match.value)
    // A count that isn't a plain integer throws here.
    val expectedWordCount = slugKey.segmentCount.toInt()
    val prefixPath = if (expectedWordCount > 0) {
        // Only the path segment right before the key counts as words, so earlier segments such as
        // a category path are never part of the search term.
        substring(0, match.range.first).substringBeforeLast('/').substringAfterLast("/")
    } else {
        ""
    }
    val actualWordCount = if (prefixPath.isNotBlank()) prefixPath.split("-").size else 0
    // Text after the first occurrence of the key is taken, minus one leading hyphen; nothing left
    // gives a null suffix rather than an empty id.
    val suffix = substringAfter(match.value).removePrefix("-").ifEmpty { null }
    val status = if (actualWordCount != expectedWordCount) {
        SlugMatch.MatchStatus.MISMATCH
    } else {
        SlugMatch.MatchStatus.MATCH
    }
    return SlugMatch(prefixPath, suffix, slugKey, status)
}
