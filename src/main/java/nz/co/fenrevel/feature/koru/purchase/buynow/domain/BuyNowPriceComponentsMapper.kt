/*
 * Builds the buy-now price summary from the listing query. Price components are mapped in order
 * through toPriceComponent, and the buyer total through toPriceTotal. Both come from the same
 * purchase price summary node. checkNotNull throws IllegalStateException when the component list
 * or total fragment is missing, instead of returning a partial summary.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceComponent
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceTotal
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary

@Instrumented
internal class BuyNowPriceComponentsMapper {
    fun GetListingBuyNowQuery.Listing1.toPriceSummary(): PriceSummary = PriceSummary(
        components = checkNotNull(
            contentViews
                .listingPurchaseContentCard
                .onMarketplaceListingPurchaseContentDetails
                ?.buyNowDetails
                ?.priceSummary
                ?.purchasePriceSummary
                ?.priceComponents,
        ).toPriceItems(),
        total = checkNotNull(
            contentViews
                .listingPurchaseContentCard
                .onMarketplaceListingPurchaseContentDetails
                .buyNowDetails
                .priceSummary
                .purchasePriceSummary
                .buyerPriceTotal
                .listingDetailsTotalPriceFragment,
        ).toPriceTotal(),
    )

    /**
     * One item per server component, in the server's order.
     */
    private fun List<PurchasePriceSummary.PriceComponent>.toPriceItems(): List<PriceComponent> = map {
        it.listingDetailsPriceComponentFragment.toPriceComponent()
    }
}
