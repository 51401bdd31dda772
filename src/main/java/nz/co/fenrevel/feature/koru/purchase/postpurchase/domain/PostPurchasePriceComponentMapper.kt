/*
 * Turns the price summary of a post-purchase buyer card into the shared PriceSummary model,
 * mapping each price component and the buyer total through the common price mappers.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceComponent
import nz.co.fenrevel.koru.common.models.price.mappers.toPriceTotal
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary

@Instrumented
class PostPurchasePriceComponentMapper {

    /**
     * Throws IllegalStateException when the card has no purchasePriceSummary, so callers must only
     * pass cards that carry one.
     */
    fun GetListingPostPurchaseQuery.BuyerContentCard.toPriceSummary() =
        checkNotNull(priceSummary.purchasePriceSummary)
            .let{ summary ->
                PriceSummary(
                    components = summary.priceComponents.toPriceItems(),
                    total = summary.buyerPriceTotal.listingDetailsTotalPriceFragment.toPriceTotal()
                )
            }

    /**
     * Keeps the input order of the components, with the result list sized up front to match.
     */
    private fun List<PurchasePriceSummary.PriceComponent>.toPriceItems(): List<PriceComponent> {
        val listOfPriceItem = ArrayList<PriceComponent>(size)
        forEach { priceItem ->
            listOfPriceItem += priceItem.run { listingDetailsPriceComponentFragment }
                .toPriceComponent()
        }
        return listOfPriceItem
    }
}
