package nz.co.fenrevel.koru.sdui.components.marketplace

import nz.co.fenrevel.koru.sdui.components.UIComponent

/**
 * Uses the same UIComponent types as MarketplaceListingCardModel, as this component fulfills a similar role when
 * rendering a list of listings
 */
data class MarketplaceSearchCardModel(
    override val id: String,
    override val label: String,
    val title: String,
    val imageUrl: String,
    val categoryParent: String? = null, // category above this listing
    val badges: MarketplaceListingCardModel.Badges,
    val freeFeeText: String? = null,
    val location: String,
    val buyNowPrice: BuyNowPrice? = null,
    val auctionPrices: BidPrice? = null,
    val priceText: String? = null,
    val metadataText: String? = null,
    val isWatched: Boolean,
    val isPastOrExpired: Boolean,
) : UIComponent {
    data class BuyNowPrice(
        val price: Double,
        val label: String,
    )

    data class BidPrice(
        val currentAuctionPrice: Double,
        val reserveStatus: String
    )
}
