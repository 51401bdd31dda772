/*
 * Copies the listing id, view count and bidderAndWatchers into footer data, with no filtering or
 * conversion; the watchers count therefore comes from bidderAndWatchers.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.wrapper.model.Listing

object PropertyFooterSectionDataMapper {

    fun map(listing: Listing) = FooterSectionUiData(
            listingId = listing.listingId,
            watchersCount = listing.bidderAndWatchers,
            viewCount = listing.viewCount
        )
}
