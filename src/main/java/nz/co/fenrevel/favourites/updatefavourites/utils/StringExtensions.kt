package nz.co.fenrevel.favourites.updatefavourites.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object StringExtensions {
    /**
     * A string without '.' is returned unstyled. For "Saved. 3 new", "Saved" stays plain and
     * ". 3 new" is bolded.
     */
    fun String.getStyledSubtitle(): SpannableStringBuilder {
        // Determine the region start at which style should start
        val countStart = this.indexOf('.')

        val spannable = SpannableStringBuilder(this)
        // Bold everything from the first '.' to the end; a string without '.' is left plain
        if (countStart >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), countStart, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }
}
