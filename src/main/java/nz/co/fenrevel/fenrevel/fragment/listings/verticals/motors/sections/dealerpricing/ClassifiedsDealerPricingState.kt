/*
 * Holds display-ready dealer pricing strings and flags; by default every price is null, every flag
 * is false and the price type is None.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing

import nz.co.fenrevel.wrapper.model.Listing

data class ClassifiedsDealerPricingState(
    val startPrice: String? = null,
    val priceDisplay: String? = null,
    val priceType: Listing.PriceType = Listing.PriceType.None,
    val hasWasPrice: Boolean = false,
    val wasPrice: String? = null,
    val savePrice: String? = null,
    val includeGstStartPrice: String? = null,
    val showPriceSubtitle: Boolean = false,
)
