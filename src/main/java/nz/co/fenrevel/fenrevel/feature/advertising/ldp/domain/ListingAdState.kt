/*
 * Holds the listing ad feature's immutable state, and reduce returns a changed copy for each event
 * so earlier states are never altered. Loading is driven by isLoadingAdData: ListingRefreshed and
 * PreloadAdData can raise it, and AdDataLoaded lowers it while storing the targeting data.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.AdDataLoaded
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.AdViewCreated
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.DisableAd
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingAdEvent
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingIdUpdated
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.ListingRefreshed
import nz.co.fenrevel.fenrevel.feature.advertising.ldp.PreloadAdData
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class ListingAdState(
    val listingId: String = "",
    val isLoadingAdData: Boolean = false,
    val targetingResponse: AdTargetingResponse? = null,
    val ad: ListingAd? = null,
    val disableAdvertising: Boolean = false
) : Reducible<ListingAdEvent, ListingAdState> {

    override fun reduce(event: ListingAdEvent): ListingAdState = when (event) {
        is ListingIdUpdated -> {
            copy(listingId = event.listingId)
        }
        is AdDataLoaded -> {
            copy(
                isLoadingAdData = false,
                targetingResponse = event.targetingResponse
            )
        }
        is AdViewCreated -> {
            copy(ad = event.ad)
        }
        is ListingRefreshed -> {
            // Drops both the targeting data and the ad, so the observer fetches again and later
            // asks for a fresh view.
            copy(
                isLoadingAdData = true,
                targetingResponse = null,
                ad = null
            )
        }
        is PreloadAdData -> {
            // Example: with no targeting data held this sets loading to true; once data exists it
            // sets false, so a preload never refetches.
            copy(isLoadingAdData = (targetingResponse == null))
        }
        is DisableAd -> {
            copy(disableAdvertising = true)
        }
        else -> copy(disableAdvertising = true)
    }
}
