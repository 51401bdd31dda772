package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

fun SellingListing.updatePrices(startPrice: Double?, buyNowPrice: Double?, reservePrice: Double?):
    SellingListing = copy(startPrice = startPrice, buyNowPrice = buyNowPrice, reservePrice = reservePrice)

fun getFormattedPriceString(price: Double?): String? {
    // Zero counts as no price, so the caller shows nothing instead of "$0.00".
    return if (price == null || price == 0.0) {
        null
    } else {
        String.format("\$%.2f", price)
    }
}

/**
 * Scales the price by the given percentage and rounds it down; null when there is no usable price.
 */
fun getPriceAtPercentage(price: Double?, percentage: Double): Double? {
    return if (price == null || price == 0.0) {
        null
    } else if (percentage == 1.00) {
        price
    } else {
        // Example: 0.9 of 19.99 is 17.991, floored to 17.0.
        percentage.times(price).let {
            if (it == 0.0) null else kotlin.math.floor(it)
        }
    }
}
