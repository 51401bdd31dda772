/*
 * Adds validity checks for the card's prices: each needs a nonzero amount and non-blank text.
 */
@file:JvmName("MarketplaceSearchCardModelKt")

package nz.co.fenrevel.koru.sdui.components.navigation.marketplace

fun MarketplaceSearchCardModel.BidPrice.isValid(): Boolean =
    currentAuctionPrice != 0.0 && reserveStatus.isNotBlank()

fun MarketplaceSearchCardModel.BuyNowPrice.isValid(): Boolean =
    price != 0.0 && label.isNotBlank()
