/*
 * Removes a bid from a listing's summary through the summary repository.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import java.util.Locale
import nz.co.fenrevel.wrapper.model.ListingBid

/**
 * Locale.ROOT keeps a dot as the decimal separator, so a bid of 1234.5 is sent as "1234.50".
 */
suspend fun MotorsListingViewModel.removeLeadingBidFromSummary(
    motorsListing: MotorsListing,
    it: ListingBid,
) =
    summaryRepository.removeBid(
        motorsListing.listingId,
        "%.2f".format(Locale.ROOT, it.bidAmount),
        it.bidder.memberId,
    )
