/*
 * Builds the immutable view state for a listing's buy-now section from a Listing and an
 * alcohol-purchase flag. generateState derives the prices and flags once, so the UI reads plain
 * fields. generateWhyPayViewProps builds the deal explanation props separately.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayViewProps
import nz.co.fenrevel.fenrevel.util.isEligibleForBuyNowAfterpay
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.DealInfo
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.isAlcoholCategory
import nz.co.fenrevel.fenrevel.util.isRestrictedCategoryForPurchase

/**
 * Holds derived values only; build it through generateState so the price fallbacks and flags stay
 * consistent with the listing.
 */
data class BuyNowSectionState(
    val dealInfo: DealInfo?,
    val wasPrice: Double,
    val wasPriceFormatted: String,
    val buyNowPrice: Double,
    val availableToBuy: String?,
    val outOfStock: Boolean,
    val quantityRemaining: Int,
    val isEligibleForBuyNowAfterpay: Boolean,
    val deferredPaymentDetails: DeferredPaymentDetails?,
    val highestPrice: Double,
    val isGift: Boolean,
    val showAddToCartButton: Boolean,
    val isRestrictedCategory: Boolean,
    val isListingClosed: Boolean
) {
    companion object {
        /**
         * wasPrice prefers dealInfo.whyPayPrice and falls back to listing.wasPrice, and
         * wasPriceFormatted formats that same value. outOfStock needs zero stock and a non-null
         * availableToBuy, so quantity 0 with a null availableToBuy gives false.
         * showAddToCartButton needs canAddToCart and either stock above 0 or a listing that is not
         * buy-now-only. isRestrictedCategory is true for a restricted category, or for an alcohol
         * category when isAlcoholPurchaseEnabled is false.
         */
        fun generateState(listing: Listing, isAlcoholPurchaseEnabled: Boolean) = BuyNowSectionState(
            dealInfo = listing.dealInfo,
            wasPrice = listing.dealInfo?.whyPayPrice ?: listing.wasPrice,
            wasPriceFormatted = CurrencyFormatter.format(/* price = */ listing.dealInfo?.whyPayPrice ?: listing.wasPrice,
                /* includeCurrencySymbol = */ true,
                /* cents = */ CurrencyFormatter.DisplayCents.ALWAYS,
                /* thousandSeparator = */ true),
            buyNowPrice = listing.buyNowPrice,
            availableToBuy = listing.availableToBuy,
            outOfStock = listing.quantityRemaining == 0 && listing.availableToBuy != null,
            quantityRemaining = listing.quantityRemaining,
            isEligibleForBuyNowAfterpay = listing.isEligibleForBuyNowAfterpay,
            deferredPaymentDetails = listing.deferredPaymentDetails,
            highestPrice = listing.highestPrice,
            isGift = listing.isGift,
            showAddToCartButton = listing.canAddToCart() && (listing.quantityRemaining > 0 || !listing.isBuyNowOnly),
            isRestrictedCategory = isRestrictedCategoryForPurchase(
                listing.category
            ) || (isAlcoholCategory(
                listing.category
            ) && !isAlcoholPurchaseEnabled),
            isListingClosed = ListingUtil.hasClosed(listing)
        )

        /**
         * Shows buyNowPrice as the deal price against dealInfo.whyPayPrice as the original. The
         * caller must supply a non-null DealInfo.
         */
        fun generateWhyPayViewProps(dealInfo: DealInfo, buyNowPrice: Double) = WhyPayViewProps(
            titleText = "How was this price calculated?",
            dealPrice = buyNowPrice,
            originalPrice = dealInfo.whyPayPrice,
            description = dealInfo.whyPayDescription,
            learnMoreLinkUrl = "WhyPay"
        )
    }
}
