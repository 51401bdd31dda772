package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

/**
 * Opens the shipping selection for the listing's category; the category id picks the shipping
 * options offered.
 */
data class OpenShipping(val categoryId: Int) : MarketplaceSellViewEvent()
