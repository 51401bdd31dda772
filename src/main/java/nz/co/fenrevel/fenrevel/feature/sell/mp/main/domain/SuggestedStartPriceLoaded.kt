package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

/**
 * The lowest suggested start price for the listing.
 */
data class SuggestedStartPriceLoaded(val value: Double) : PricingSellStateEvent()
