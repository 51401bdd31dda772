@file:JvmName("HomeTrackingSuggestionExtensions")

package nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Returns the marketplace purchaseId of the first sale, depending on the summary type
 * for the member and whether the sale has a delivery address.
 */
@JvmOverloads
fun Listing.getPurchaseIdForSuggestion(
    sessionManager: SessionManager,
    getSummaryTypeFromListing: (Listing, String?) -> Int = { listing: Listing, id: String? ->
        SummarySectionPresenter.getSummaryTypeFromListing(listing, id)
    },
): String? {
    // memberId may be null when nobody is signed in; the summary lookup receives it as is.
    val summaryType = getSummaryTypeFromListing(this, sessionManager.memberId)
    val firstSale = sales?.firstOrNull()
    val purchaseId = firstSale?.purchaseId

    // Only marketplace listings can give a purchaseId; every other area of business yields null.
    return if (areaOfBusiness == AreaOfBusiness.MARKETPLACE) {
        when {
            // Summary type 1 with a delivery address on the first sale is the only case returning
            // its purchaseId, which may itself be null.
            summaryType == 1 && firstSale?.deliveryAddress != null -> purchaseId
            else -> null
        }
    } else {
        null
    }
}
