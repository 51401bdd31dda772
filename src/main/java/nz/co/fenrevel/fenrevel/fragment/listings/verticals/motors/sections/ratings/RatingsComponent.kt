/*
 * Declares the ratings-section actions; none return a value, and each reports its outcome by
 * passing an event to the caller's setState callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents

interface RatingsComponent {
    fun openUrlInBrowser(url: String, setState: (UIEvent) -> Unit)
    fun openWebViewFragment(title: String, url: String, setState: (UIEvent) -> Unit)
    /**
     * Unlike the two link openers, this takes a MotorsEvents callback.
     */
    fun openCo2Emissions(co2Text: String, title: String, listingId: String, setState: (MotorsEvents) -> Unit)
    fun openDriverSafety(title: String, listingId: String, setState: (MotorsEvents) -> Unit)
}
