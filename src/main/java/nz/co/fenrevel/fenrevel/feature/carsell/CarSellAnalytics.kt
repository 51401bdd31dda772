/*
 * Tracks car-sell analytics, sending screen views and a completion event through the injected
 * Analytics instance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType

class CarSellAnalytics(private val analytics: Analytics) {

    /**
     * Starts null, so the first screen logged is always tracked.
     */
    private var lastScreenLogged: Screen? = null

    fun logScreenView(screen: Screen) {
        // Only back-to-back repeats are skipped: logging A, A, B, A tracks A, B, A.
        if (screen != lastScreenLogged) {
            analytics.track(screen)
            lastScreenLogged = screen
        }
    }

    fun logListingProcessComplete(listingId: String, bundleId: Int, price: Double, listingType: ListingType, approximatePrice: Double) {
        val event = Event.CarSellComplete(listingId, approximatePrice, listingType.name, "$bundleId", price)
        analytics.track(event)
    }
}
