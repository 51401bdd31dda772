package nz.co.fenrevel.fenrevel.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole resulting text is a number within [min, max]; an edit that
 * empties the field is accepted.
 */
open class InputFilterMinMax(private val min: Double, private val max: Double) : InputFilter {

    constructor(min: String, max: String) : this(min.toDouble(), max.toDouble())

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = "${dest.substring(0, dstart)}${source.subSequence(start, end)}${dest.substring(dend)}"
        return filter(input)
    }

    /**
     * null keeps the edit, an empty string rejects it.
     */
    protected fun filter(input: String): CharSequence? {
        if (input.isEmpty()) return null
        val value = input.toDoubleOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
