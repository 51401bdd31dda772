package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

/**
 * The price as typed; it is parsed when the state is reduced.
 */
data class BuyNowPriceChanged(val value: String) : PricingSellStateEvent()
