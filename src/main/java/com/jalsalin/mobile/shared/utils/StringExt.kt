/*
 * String helpers for splitting a string while keeping its delimiters and for filling targeting
 * values into ad unit id placeholders.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.text.Regex

internal fun String.splitWithDelimiters(pattern: String): List<String> {
    return splitWithDelimiters(Regex.fromLiteral(pattern))
}

/**
 * Each piece ends just after a match, so delimiters stay attached. For example, "a/b/c" split on
 * "/" gives "a/", "b/", "c", and "a/" gives only "a/".
 */
internal fun String.splitWithDelimiters(pattern: Regex): List<String> {
    val substrings = mutableListOf<String>()
    var startIndex = 0
    var match = pattern.find(this, 0)
    while (match != null) {
        val lastIndex = match.range.last + 1
        substrings.add(substring(startIndex, lastIndex))
        match = pattern.find(this, lastIndex)
        startIndex = lastIndex
    }

    if (startIndex < length) {
        substrings.add(substring(startIndex))
    }

    return substrings
}

/**
 * Each key replaces "$key" with its values joined by commas, applied in map order. For example,
 * "/ads/$sec" with sec=[news,top] becomes "/ads/news,top". Null targeting returns the string
 * unchanged.
 */
internal fun String.applyTargetingToAdUnitId(customTargeting: Map<String, List<String>>?): String {
    return customTargeting?.let { targeting ->
        targeting.entries.fold(this) { adUnitId, (key, values) ->
            adUnitId.replace("$$key", values.joinToString(separator = ","))
        }
    } ?: this
}
