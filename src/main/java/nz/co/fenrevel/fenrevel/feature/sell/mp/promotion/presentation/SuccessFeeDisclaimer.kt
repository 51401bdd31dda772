/*
 * Pairs a discount message, which may be null, with whether a success fee applies.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

data class SuccessFeeDisclaimer(
    val discountMessage: String?,
    val hasSuccessFee: Boolean
)
