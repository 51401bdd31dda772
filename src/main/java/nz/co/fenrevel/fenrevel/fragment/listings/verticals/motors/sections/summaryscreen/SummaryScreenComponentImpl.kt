/*
 * Decides whether to show a summary screen. It checks the explicit argument code first, and only
 * then the listing, using the session's member id.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summaryscreen

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter
import nz.co.fenrevel.wrapper.model.Listing

class SummaryScreenComponentImpl(
    private val sessionManager: SessionManager
) : SummaryScreenComponent {

    /**
     * The check short-circuits: a recognised code such as -105 (mapped to 3) returns true without
     * reading the listing or session. Otherwise a null listing gives false, and a listing counts
     * only if SummarySectionPresenter returns something other than -1.
     */
    override fun isSummaryScreen(listing: Listing?, summaryType: Int): Boolean {
        return getSummaryType(summaryType) != -1 ||
                (listing != null && SummarySectionPresenter.getSummaryTypeFromListing(
                    listing,
                    sessionManager.memberId
                ) != -1)
    }

    // Maps a summary argument code to its summary type, or -1 if it isn't a summary argument
    private fun getSummaryType(summaryType: Int): Int {
        return when (summaryType) {
            -106 -> 4
            -105 -> 3
            -104 -> 5
            -101 -> 1
            -100 -> 2
            else -> -1
        }
    }
}
