/*
 * Sends car quick-sell screen views and the listing-complete event to analytics, and drops a
 * screen view that repeats the screen tracked just before it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

class CarSellAnalytics(private val analytics: Analytics) {

    /**
     * Holds the last screen tracked and is compared by equality, so the calls A, A, B, A track A,
     * B, A.
     */
    private var lastScreenLogged: Screen? = null

    fun logScreenView(screen: Screen) {
        // Only log pages views if the page has changed
        if (screen == lastScreenLogged) return
        analytics.track(screen)
        lastScreenLogged = screen
    }

    /**
     * The bundle id goes out as text in the promo name field, the price as the promo cost, and the
     * listing type by its enum name.
     */
    fun logListingProcessComplete(listingId: String, bundleId: Int, price: Double, listingType: ListingType, approximatePrice: Double) {
        analytics.track(
            Event.CarQuickSellComplete(
                listingId = listingId,
                itemValue = approximatePrice, // it looks like the category field is actually a price here
                listingType = listingType.name,
                quickListSelectedPromoName = bundleId.toString(),
                quickListSelectedPromoCost = price
            )
        )
    }
}
