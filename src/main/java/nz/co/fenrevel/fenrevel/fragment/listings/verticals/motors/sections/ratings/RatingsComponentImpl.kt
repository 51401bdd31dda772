/*
 * Turns each ratings action into exactly one event passed to setState. The two link openers only
 * emit navigation events, while the CO2 and driver-safety openers first record an analytics tap
 * keyed by listing id and section title.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents

class RatingsComponentImpl(
    private val analytics: Analytics,
) : RatingsComponent {
    /**
     * Sends the web-flow navigation event without recording analytics.
     */
    override fun openUrlInBrowser(url: String, setState: (UIEvent) -> Unit) {
        setState(UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url)))
    }

    override fun openWebViewFragment(title: String, url: String, setState: (UIEvent) -> Unit) {
        setState(UIEvent.NavigationEvent(FragmentNavigation.WebViewFragment(title, url)))
    }

    override fun openCo2Emissions(
        co2Text: String,
        title: String,
        listingId: String,
        setState: (MotorsEvents) -> Unit
    ) {
        // Tracking runs before setState, so the tap is recorded even if handling the event
        // afterwards throws.
        analytics.track(Event.CleanCars.SectionTapped(listingId, title))
        setState(MotorsEvents.OpenCo2Emissions(co2Text))
    }

    override fun openDriverSafety(
        title: String,
        listingId: String,
        setState: (MotorsEvents) -> Unit
    ) {
        analytics.track(Event.CleanCars.SectionTapped(listingId, title))
        // This event carries no data, so title and listingId are used only for analytics.
        setState(MotorsEvents.OpenDriverSafety)
    }
}
