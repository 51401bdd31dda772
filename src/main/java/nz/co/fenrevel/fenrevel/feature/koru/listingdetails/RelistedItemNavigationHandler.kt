/*
 * Opens the listing details screen for a relisted item: the single handled case, Listing, starts
 * ListingFragment from the given activity with the event's listing id.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.RelistedItemNavigationEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

@Instrumented
class RelistedItemNavigationHandler {

    fun handleNavigationEvent(
        activity: Activity,
        event: RelistedItemNavigationEvent,
    ) {
        when (event) {
            is RelistedItemNavigationEvent.Listing -> {
                ListingFragment.start(activity, event.listingId)
            }
        }
    }

}
