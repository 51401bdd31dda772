/*
 * Turns a marketplace listing search fragment into a MarketplaceSearchCardModel and attaches a TVA
 * binding from the view model. The public createModel builds the model with the private toModel, a
 * mostly field-for-field copy, then sets the binding after construction.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.marketplace

import nz.co.fenrevel.koru.fragment.MarketplaceListingSearchDataContent
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

fun MarketplaceListingSearchDataContent.createModel(
    viewModel: KoruSDUIViewModel<KoruSDUIState>
) =
    toModel().apply {
        // The binding comes from the view model, so it is set after toModel has built the card.
        this.tvaBinding = viewModel.TVABinding(id)
    }

private fun MarketplaceListingSearchDataContent.toModel(): MarketplaceSearchCardModel {
    return MarketplaceSearchCardModel(
        id = listingId,
        label = title,
        tmListingId = tmListingId.toString(),
        subtitle = subtitle,
        location = location,
        region = region,
        closingTime = MarketplaceSearchCardModel.ClosingTime(
            closingTime.label,
            closingTime.colour
        ),
        shippingCost = shippingCost,
        watchlisted = watchlisted,
        photos = photos.map {
            // The card thumbnail uses the photo's large image, not a separate small one.
            MarketplaceSearchCardModel.Photo(
                thumbnail = it.large,
                fullSize = it.fullSize
            )
        },
        bidPrice = MarketplaceSearchCardModel.BidPrice(
            currentAuctionPrice = bidPrice.currentAuctionPrice,
            reserveStatus = bidPrice.reserveStatus
        ),
        buyNowPrice = MarketplaceSearchCardModel.BuyNowPrice(
            isPriceLowered = buyNowPrice.isPriceLowered,
            label = buyNowPrice.label,
            price = buyNowPrice.price,
            wasPrice = buyNowPrice.wasPrice
        ),
        listingDetailsPageTVA = TVA(
            listingDetailsPageTVA.koruSDUIFullTVAFragment.viewName,
            emptyMap(),
            listingDetailsPageTVA.koruSDUIFullTVAFragment.uri
        ),
        searchQueryId = listingDetailsPageTVA.koruSDUIFullTVAFragment.parameters
            .firstOrNull { it.key == "RSQID" }?.value?.strValue
    )
}
