/*
 * Pairs the listing mode with a motors-category flag, the two inputs QuickListConfigHelper reads.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

data class PagedSellState(
    val listingMode: ListingTemplate.ListingMode,
    val isMotorsSellCategory: Boolean
)
