package nz.co.fenrevel.feature.search.extensions

import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence

/**
 * A jobs listing shown with the silver prominence, beside the gold and bronze checks in
 * nz.co.fenrevel.fenrevel.util.
 */
fun Listing.isSilverJobsListing(): Boolean {
    return isJobsListing
            && searchVisualProminence != null
            && searchVisualProminence == SearchVisualProminence.SILVER
}
