package nz.co.fenrevel.fenrevel.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole resulting text is a whole number within [min, max]; an edit
 * that empties the field is accepted.
 */
class InputFilterMinMaxInt(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = "${dest.substring(0, dstart)}${source.subSequence(start, end)}${dest.substring(dend)}"
        if (input.isEmpty()) return null
        val value = input.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
