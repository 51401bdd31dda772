package nz.co.fenrevel.fenrevel.component

import android.text.Spanned

/**
 * A min/max filter for an amount shown with a dollar sign and thousands separators, as
 * CurrencyTextWatcher formats it; the sign, separators and spaces are ignored.
 */
class CurrencyFilter(min: Double, max: Double) : InputFilterMinMax(min, max) {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = "${dest.substring(0, dstart)}${source.subSequence(start, end)}${dest.substring(dend)}"
            .replace(Regex("[$,\\s]"), "")
        // A lone decimal point is the start of an amount such as ".5".
        return if (input == ".") null else filter(input)
    }
}
