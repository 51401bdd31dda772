/*
 * Fees are either Real, with a total and an insufficient-balance flag, or a Placeholder that
 * carries only the balance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

sealed class PremiumFees {

    abstract val balance: Double

    data class Real(
        val totalFees: Double,
        override val balance: Double,
        val isInsufficientBalance: Boolean
    ) : PremiumFees()

    data class Placeholder(
        override val balance: Double
    ) : PremiumFees()
}
