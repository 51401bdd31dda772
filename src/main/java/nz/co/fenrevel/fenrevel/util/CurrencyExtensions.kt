/*
 * Adds or subtracts amounts by rounding each operand to cents with HALF_UP and then doing exact
 * BigDecimal arithmetic.
 */
package nz.co.fenrevel.fenrevel.util

import java.math.BigDecimal
import java.math.RoundingMode

infix fun Double.plusMoney(value: Double): Double {
    val thisValue = this.toBigDecimal()
    val thatValue = value.toBigDecimal()
    return thisValue.add(thatValue).toDouble()
}

fun Double.minusMoney(value: Double): Double {
    val thisValue = this.toBigDecimal()
    val thatValue = value.toBigDecimal()
    return thisValue.subtract(thatValue).toDouble()
}

/**
 * BigDecimal.valueOf uses the double's shortest string form, so 1.005 becomes 1.01, and 0.1 plus
 * 0.2 gives exactly 0.3.
 */
private fun Double.toBigDecimal(): BigDecimal {
    return BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP)
}
