/*
 * Turns the fixed price offer listing query into a PriceSummary holding the price component rows
 * and the buyer's total. Both are read from the same nested purchase price summary of the
 * listing's purchase content card. An IllegalStateException is thrown when the components or the
 * total fragment is missing, so callers get a complete summary or an exception.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceComponent
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceTotal
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary

class AcceptFixedPriceOfferPriceComponentsMapper {
    @Suppress("ThrowsCount")
    fun GetListingAcceptFixedPriceQuery.Listing.toPriceSummary(): PriceSummary {
        // This lookup must run first. It throws if any level down to the components is missing, so
        // the total lookup below reads the same path without null checks.
        val priceComponents =
            contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.fixedPriceOfferDetails?.priceSummary?.purchasePriceSummary?.priceComponents
                ?: throw IllegalStateException("Required value was null.")
        // This is the second failure point: the path exists but the buyer total carries no total
        // price fragment.
        val listingDetailsTotalPriceFragment =
            contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails.fixedPriceOfferDetails.priceSummary.purchasePriceSummary.buyerPriceTotal.listingDetailsTotalPriceFragment
                ?: throw IllegalStateException("Required value was null.")

        return PriceSummary(
            components = priceComponents.toPriceItems(),
            total = listingDetailsTotalPriceFragment.toPriceTotal(),
        )
    }

    /**
     * Converts each component through its shared fragment, keeping the server's order.
     */
    private fun List<PurchasePriceSummary.PriceComponent>.toPriceItems(): List<PriceComponent> {
        return map { it.listingDetailsPriceComponentFragment.toPriceComponent() }
    }
}
