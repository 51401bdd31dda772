/*
 * Sends an analytics event for taps on two filter parameters, and only while the make-an-offer
 * flag passed in is on. "buy" and "make_an_offer" each map to their own event, and any other name
 * sends nothing.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event

class MakeAnOfferFilterAnalytics(
    private val analytics: Analytics,
    private val isMakeAnOfferFilterEnabled: Boolean
) {
    fun track(paramName: String) {
        if (!isMakeAnOfferFilterEnabled) return

        if (paramName == "buy") {
            analytics.track(Event.MakeOfferFilter.BuyNowTap)
        } else if (paramName == "make_an_offer") {
            analytics.track(Event.MakeOfferFilter.Tap)
        }
    }
}
