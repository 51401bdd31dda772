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

/**
 * A bid price counts as valid only with a non-zero current price and a non-blank reserve status; a
 * price of exactly 0.0 is treated as absent.
 */
fun MarketplaceSearchCardModel.BidPrice.isValid(): Boolean {
    return this.currentAuctionPrice != 0.0 && this.reserveStatus.isNotBlank()
}

/**
 * Valid only when the price is non-zero and the label is non-blank, so a 0.0 price or an empty
 * label is rejected.
 */
fun MarketplaceSearchCardModel.BuyNowPrice.isValid(): Boolean {
    return this.price != 0.0 && this.label.isNotBlank()
}
