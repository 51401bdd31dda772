/*
 * Builds the text an edit would produce, rejects it when a dollar sign is not first or only a
 * point remains, and otherwise passes the sign-stripped text to the inherited filter.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import android.text.Spanned
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax

private const val WHOLE_DOLLAR_NUMBER = "$"

class CurrencyInputFilter(
    min: Double,
    max: Double
) : InputFilterMinMax(min, max) {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var input = "${dest.substring(0, dstart)}$source${dest.substring(dend)}"

        when {
            // A lone dollar sign is kept, because returning null accepts the edit unchanged.
            input == WHOLE_DOLLAR_NUMBER -> return null
            input.indexOf('$') > 0 -> return ""
        }

        input = input.replace(WHOLE_DOLLAR_NUMBER, "")
        return when (input) {
            "." -> ""
            else -> filter(input)
        }
    }
}
