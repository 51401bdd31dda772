/*
 * Decides whether quick listing is offered, which needs a NEW listing outside the motors category
 * and the marketplace config switch turned on.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

class QuickListConfigHelper(
    private val appConfig: AppConfig
) {

    /**
     * Because && short-circuits, the config is read only after the mode and category checks pass.
     */
    fun isQuicklistEnabled(pagedSellState: PagedSellState) =
        pagedSellState.listingMode.isNewListing() &&
                !pagedSellState.isMotorsSellCategory &&
                appConfig.marketplace.isQuicklistEnabled

    private fun ListingTemplate.ListingMode.isNewListing() = this == ListingTemplate.ListingMode.NEW
}
