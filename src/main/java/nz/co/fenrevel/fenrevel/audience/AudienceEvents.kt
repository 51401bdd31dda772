/*
 * Factory functions that build each AudienceEvent from app models. A listing is paired with the
 * car details of an optional motors response, and a missing response gives null car details.
 */
@file:JvmName("AudienceEvents")

package nz.co.fenrevel.fenrevel.audience

import nz.co.fenrevel.fenrevel.audience.mapper.dto.ListingPageViewData
import nz.co.fenrevel.fenrevel.audience.mapper.dto.SearchActionData
import nz.co.fenrevel.fenrevel.audience.mapper.dto.WatchlistActionData
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

fun searchAction(searchInfo: SearchInfo<SearchResponse>, query: String?) =
    AudienceEvent.SearchAction(SearchActionData(searchInfo, query))

/**
 * Because response defaults to null, a watchlist action can be built for any listing.
 * listingPageView has no default, so its callers must pass null explicitly.
 */
fun watchlistAction(
    listing: Listing,
    response: MotorsListingResponse? = null
) = AudienceEvent.WatchlistAction(WatchlistActionData(listing, response?.carDetails))

fun listingPageView(
    listing: Listing,
    response: MotorsListingResponse?
) = AudienceEvent.ListingPageView(ListingPageViewData(listing, response?.carDetails))
