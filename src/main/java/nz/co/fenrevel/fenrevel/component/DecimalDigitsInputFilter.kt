package nz.co.fenrevel.fenrevel.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than [digitsAfterZero] digits after the decimal point.
 */
class DecimalDigitsInputFilter(private val digitsAfterZero: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = "${dest.substring(0, dstart)}${source.subSequence(start, end)}${dest.substring(dend)}"
        val point = input.indexOf('.')
        if (point < 0) return null
        // A second decimal point is rejected too.
        if (input.indexOf('.', point + 1) >= 0) return ""
        return if (input.length - point - 1 > digitsAfterZero) "" else null
    }
}
