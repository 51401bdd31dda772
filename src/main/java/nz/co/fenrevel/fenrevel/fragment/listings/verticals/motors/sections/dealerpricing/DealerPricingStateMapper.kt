/*
 * Builds ClassifiedsDealerPricingState from a Listing. It reads the price type from a hidden
 * attribute, derives the saving from the was and start prices, and formats the amounts. map is a
 * member extension, so a mapper must be in scope to call it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.wrapper.model.Listing

class DealerPricingStateMapper {
    fun Listing.map(): ClassifiedsDealerPricingState {
        // For example, a was price of 25000 and a start price of 22000 give 3000.
        val savePrice = wasPrice - startPrice

        // A missing attribute, or any value other than "1" or "2", yields None.
        val priceType =
            when (hiddenAttributes?.firstOrNull { it.name == "motors_price_type" }?.value) {
                "1" -> Listing.PriceType.OnApplication
                "2" -> Listing.PriceType.ExclGST
                else -> Listing.PriceType.None
            }

        // Only a positive difference counts, so was and save prices are hidden when they equal the
        // start price.
        val hasWasPrice = savePrice > 0

        return ClassifiedsDealerPricingState(
            startPrice = if (priceType != Listing.PriceType.OnApplication) {
                CurrencyFormatter.format(startPrice)
            } else {
                null
            },
            priceDisplay = if (priceType == Listing.PriceType.OnApplication) priceDisplay else null,
            priceType = priceType,
            hasWasPrice = hasWasPrice,
            wasPrice = if (hasWasPrice) CurrencyFormatter.format(wasPrice) else null,
            savePrice = if (hasWasPrice) CurrencyFormatter.format(savePrice) else null,
            includeGstStartPrice = if (includeGstStartPrice == 0.0) {
                null
            } else {
                CurrencyFormatter.format(includeGstStartPrice)
            },
            showPriceSubtitle = priceType != Listing.PriceType.OnApplication,
        )
    }
}
