/*
 * Chooses item view types for motors search results. canApply accepts a listing when the search
 * category is a motors card category or the listing is a dealer base listing. getViewType then
 * returns the vehicle card when new vehicle cards are enabled and the category is a vehicle
 * category, and otherwise the motors card, whose constant depends on whether the layout is
 * gallery.
 */
package nz.co.fenrevel.fenrevel.fragment

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.extensions.listing.motors.isDealerBaseListing
import nz.co.fenrevel.search.api.ui.SearchResultsAdapterViewTypeStrategy
import nz.co.fenrevel.search.info.api.util.MotorsListingUtil
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil as TMMotorsListingUtil

class MotorsSearchResultsAdapterViewTypeStrategy(private val config: MotorsSubConfig) :
    SearchResultsAdapterViewTypeStrategy {
    override fun canApply(
        listing: Listing,
        searchCategory: Category?,
    ): Boolean = isMotors(searchCategory) || listing.isDealerBaseListing()

    override fun getViewType(
        listing: Listing,
        searchCategory: Category?,
        layout: LayoutType,
    ): Int =
        when {
            // Checked first, so in a vehicle category with the flag on, dealer base listings also
            // get the vehicle card.
            isVehicleWithPackageTiers(listing, searchCategory) -> vehicleViewCard()
            listing.isDealerBaseListing() -> motorsViewCard(layout)
            // Only arguments that canApply would reject fall through to the exception.
            isMotors(searchCategory) -> motorsViewCard(layout)
            else -> throw IllegalArgumentException("Call canApply() to check first.")
        }

    private fun isVehicleWithPackageTiers(listing: Listing, searchCategory: Category?) = config.newVehicleSearchCardsEnabled && isVehicle(searchCategory)

    /**
     * A null category never counts as motors, so for a null search category only dealer base
     * listings apply.
     */
    private fun isMotors(category: Category?): Boolean = category != null && MotorsListingUtil.isMotorsSearchCardCategory(category.mcat)

    private fun isVehicle(category: Category?): Boolean = category != null && TMMotorsListingUtil.isVehicleCategory(category.mcat)

    private fun motorsViewCard(layout: LayoutType): Int = if (layout == LayoutType.GALLERY) 35 else 14

    private fun vehicleViewCard(): Int = 43
}
