/*
 * Picks the search-results card view type for motors listings. Callers must call canApply first:
 * it accepts listings in a motors search-card category or dealer base listings, and getViewType
 * throws for anything else. The vehicle card, chosen by a config flag and a vehicle category,
 * takes priority over the layout-dependent motors card.
 */
package nz.co.fenrevel.fenrevel.fragment

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.extensions.listing.motors.isDealerBaseListing
import nz.co.fenrevel.search.api.ui.SearchResultsAdapterViewTypeStrategy
import nz.co.fenrevel.search.info.api.util.MotorsListingUtil
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.wrapper.model.Listing

class DefaultMotorsSearchResultsAdapterViewTypeStrategy(
    private val config: MotorsSubConfig
) : SearchResultsAdapterViewTypeStrategy {

    override fun canApply(listing: Listing, searchCategory: Category?): Boolean {
        return isMotors(searchCategory) || listing.isDealerBaseListing
    }

    override fun getViewType(
        listing: Listing,
        searchCategory: Category?,
        layout: LayoutType
    ): Int {
        // Checked first, so it wins even for dealer listings: with the flag on, a vehicle category
        // and list layout give 43, not 14.
        return if (isVehicleWithPackageTiers(listing, searchCategory)) {
            vehicleViewCard()
        } else if (listing.isDealerBaseListing) {
            motorsViewCard(layout)
        } else if (isMotors(searchCategory)) {
            motorsViewCard(layout)
        } else {
            // Reached only when the category is null or not a motors search-card category and the
            // listing is not a dealer base listing.
            throw IllegalArgumentException(
                "Call canApply() to check first."
            )
        }
    }

    private fun isVehicleWithPackageTiers(listing: Listing, searchCategory: Category?): Boolean {
        // The listing argument is not used; only the config flag and the category decide.
        return config.newVehicleSearchCardsEnabled && isVehicle(searchCategory)
    }

    private fun isMotors(category: Category?): Boolean {
        return category != null && MotorsListingUtil.isMotorsSearchCardCategory(category.mcat)
    }

    private fun isVehicle(category: Category?): Boolean {
        // Uses the app's own MotorsListingUtil, a different class from the imported one used by
        // isMotors.
        return category != null && nz.co.fenrevel.fenrevel.util.MotorsListingUtil.isVehicleCategory(category.mcat)
    }

    // View types: 35 = motors gallery card, 14 = motors list card
    private fun motorsViewCard(layout: LayoutType): Int {
        // Any layout other than GALLERY gives the list card.
        return if (layout == LayoutType.GALLERY) {
            35
        } else {
            14
        }
    }

    // View type 43 = vehicle card
    private fun vehicleViewCard() = 43
}
