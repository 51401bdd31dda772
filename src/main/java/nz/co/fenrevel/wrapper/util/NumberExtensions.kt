package nz.co.fenrevel.wrapper.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number helpers the models share.
 */
object NumberExtensions {

    /** The value rounded half up to two decimal places, e.g. 24.995 gives 25.0 and 1.234 gives 1.23. */
    @JvmStatic
    fun formatToTwoDecimalPlaces(value: Double): Double =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
