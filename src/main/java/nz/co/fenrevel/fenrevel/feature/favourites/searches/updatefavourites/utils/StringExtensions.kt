package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

internal object StringExtensions {
    fun String.getStyledSubtitle(): SpannableStringBuilder {
        // The span runs from the first '.' to the end, so the dot itself is bold too; a string
        // without '.' is returned without a span.
        val highlightIndex = this.indexOf('.')
        val styledString = SpannableStringBuilder(this)
        if (highlightIndex >= 0) {
            styledString.setSpan(StyleSpan(Typeface.BOLD), highlightIndex, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return styledString
    }
}
