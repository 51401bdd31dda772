package nz.co.fenrevel.common.util

/**
 * A dollar amount in the default currency style, see [CurrencyFormatter.format].
 */
fun format(amount: Double): String = CurrencyFormatter.format(amount)
