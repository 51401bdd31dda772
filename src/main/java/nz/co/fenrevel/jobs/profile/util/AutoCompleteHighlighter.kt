/*
 * Bolds the part of a text where a typed prefix begins a word, for autocomplete suggestions.
 * indexOfQuery finds the first case-insensitive match that starts at index zero or right after a
 * space. highlight then wraps that range in a bold span, or returns the text unchanged if nothing
 * matches.
 */
package nz.co.fenrevel.jobs.profile.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

private fun CharSequence.indexOfQuery(str: CharSequence?): Int {
    if (str == null) return -1
    val length = length
    val substrLength = str.length
    if (substrLength == 0 || length < substrLength) return -1
    if (length - substrLength < 0) return -1
    // For example, "Senior Developer" with "dev" fails at indexes 0 through 6, then matches at
    // index 7 after the space, so 7 is returned.
    for (i in 0..length - substrLength) {
        //check if preceding character is a space, then start our search
        if (i <= 0 || this[i - 1] == ' ') {
            var matched = 0
            while (matched < substrLength &&
                this[i + matched].equals(str[matched], ignoreCase = true)
            ) {
                matched++
            }
            if (matched == substrLength) return i
        }
    }
    return -1
}

fun CharSequence.highlight(wordPrefix: CharSequence?): CharSequence {
    val start = indexOfQuery(wordPrefix)
    return if (start != -1) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val matched = SpannableString(this)
        // The span end is exclusive, so with "dev" at index 7 the bold range runs from 7 to 10.
        val end = start + (wordPrefix?.length ?: 0)
        matched.setSpan(boldSpan, start, end, 0)
        matched
    }
    else {
        this
    }
}
