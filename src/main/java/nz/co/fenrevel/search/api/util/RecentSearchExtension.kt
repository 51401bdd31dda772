/*
 * Builds a one-line summary of a recent search's display attributes. Non-null entries whose keys
 * are not in ignoreKeys are joined with "; ". A value reading "yes" normally shows its key
 * instead, and any other value shows itself. For searches under two category prefixes that carry a
 * "multilocation" parameter, every value goes through a region formatter instead.
 */
package nz.co.fenrevel.search.api.util

import nz.co.fenrevel.recentsearch.api.model.RecentSearch

fun RecentSearch<*>.formatAttributesText(
    ignoreKeys: Set<String>,
    isMultiRegionEnabled: Boolean
): String {
    return if (displayState.isEmpty()) {
        ""
    } else {
        val attributeFormatter: ((value: String) -> String)? =
            getAttributeFormatter(this, isMultiRegionEnabled)
        displayState.asSequence()
            .filter { it.value != null }
            .filterNot {
                ignoreKeys.contains(
                    it.key
                )
            }
            .joinToString("; ") { entry ->
                attributeFormatter?.let {
                    attributeFormatter(entry.value)
                } ?: run {
                    // The check trims and ignores case, so " Yes " also shows the key.
                    if (entry.value.trim().lowercase() == "yes")
                        entry.key
                    else
                        entry.value
                }
            }
    }
}

private fun getAttributeFormatter(
    recentSearch: RecentSearch<*>,
    isMultiRegionEnabled: Boolean
): ((value: String) -> String)? {
    // The category is matched by prefix, and a null category matches neither prefix.
    val propertyCategories = arrayOf("0350-", "2975-")
    for (category in propertyCategories) {
        if (recentSearch.category?.startsWith(category) == true) {
            if (recentSearch.parameterState.contains("multilocation")) {
                return { value -> formatPropertyMultiLocation(value, isMultiRegionEnabled) }
            }
            // The first matching prefix decides the result: without "multilocation" no formatter
            // is used.
            break
        }
    }
    return null
}

private fun formatPropertyMultiLocation(value: String, isMultiRegionEnabled: Boolean): String =
    if (!isMultiRegionEnabled) {
        value
    } else {
        val regions = value.split(",").map { it.trim() }.filter(String::isNotBlank)
        // Blank pieces are dropped before counting, so "A, B, C" gives "A + 2 more". With zero or
        // one region the raw value is returned untouched.
        when (regions.size) {
            0,
            1,
            -> value

            2 -> "${regions[0]}, ${regions[1]}"
            else -> "${regions[0]} + ${regions.lastIndex} more"
        }
    }
