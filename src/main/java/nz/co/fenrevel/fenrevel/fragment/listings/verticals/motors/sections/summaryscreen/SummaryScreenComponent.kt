/*
 * Defines the check for whether a listing or argument code calls for a summary screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summaryscreen

import nz.co.fenrevel.wrapper.model.Listing

interface SummaryScreenComponent {
    fun isSummaryScreen(listing: Listing?, summaryType: Int): Boolean
}
