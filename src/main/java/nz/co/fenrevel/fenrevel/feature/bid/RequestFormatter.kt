@file:JvmName("RequestFormatterKt")

package nz.co.fenrevel.fenrevel.feature.bid

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A money amount as the API reads it: plain decimal digits with a '.' separator and two decimal
 * places, whatever the device's locale (e.g. 1234.5 -> "1234.50").
 */
fun formatDecimalForRequest(value: Double): String =
    BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
