/*
 * Event naming the premium id to check and store as promotionId.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

data class PremiumSelected(val id: Int) : ListingFeeEvent()
