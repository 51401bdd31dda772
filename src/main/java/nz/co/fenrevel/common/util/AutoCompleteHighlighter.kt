/*
 * Bolds the first place where a word in the text starts with the given prefix, compared
 * case-insensitively. A null or empty prefix, a prefix longer than the text, or no match returns
 * the text unchanged.
 */
package nz.co.fenrevel.common.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

fun CharSequence.highlight(wordPrefix: CharSequence?): CharSequence {
    // Finds the start of a word in source that begins with this query, ignoring case
    fun CharSequence?.indexOfQuery(source: CharSequence): Int {
        if (this == null) return -1
        val sourceLength = source.length
        val queryLength = length
        if (queryLength == 0 || sourceLength < queryLength) return -1

        val lastShift = sourceLength - queryLength
        if (lastShift < 0) return -1

        for (shift in 0..lastShift) {
            // A match only counts at index 0 or right after a space, so "an" bolds at shift 4 in
            // "Big Ant" but never inside "Plant".
            if (shift > 0 && source[shift - 1] != ' ') {
                continue
            }
            matchQuery@ for (i in 0 until queryLength) {
                if (!source[shift + i].equals(this[i], ignoreCase = true)) break@matchQuery
                if (i == queryLength - 1) return shift
            }
        }
        return -1
    }

    val matchFound = wordPrefix.indexOfQuery(this)
    return if (matchFound != -1) {
        val span = StyleSpan(Typeface.BOLD)
        val highlightedDescription = SpannableString(this)
        // The span end is exclusive, so a 2-character prefix found at 4 covers indices 4 and 5.
        val regionToSpan = matchFound + (wordPrefix?.length ?: 0)
        highlightedDescription.setSpan(span, matchFound, regionToSpan, 0)
        highlightedDescription
    } else {
        this
    }
}
