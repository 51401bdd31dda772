package nz.co.fenrevel.fenrevel.component

import android.text.InputFilter
import android.text.Spanned

/**
 * [android.text.InputFilter] implementation that blocks input of characters that are neither alphanumeric nor whitespace
 */
class AlphanumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // With no source there is nothing to insert, so an empty string means nothing is added.
        if (source == null) {
            return ""
        }
        // Scan the subsequence of the source text that's attempting to be added.
        val filteredStringBuilder = StringBuilder()

        for (i in start until end) {
            val currentCharater = source[i]

            if (Character.isLetterOrDigit(currentCharater) || currentCharater.isWhitespace()) {
                filteredStringBuilder.append(currentCharater)
            }
        }

        // Returning source unchanged keeps its spans; per InputFilter, returning the original
        // input means no change was made, so the edit goes through as typed.
        if (filteredStringBuilder.length == end - start) {
            // The subsequence of the source text that's attempting to be added is valid
            // text since it contained only alphanumeric or whitespace characters.
            return source
        }
        // Pasting "a-b c!" keeps only letters, digits and whitespace and inserts "ab c", dropping
        // any spans the source carried.
        return filteredStringBuilder.toString()
    }
}
