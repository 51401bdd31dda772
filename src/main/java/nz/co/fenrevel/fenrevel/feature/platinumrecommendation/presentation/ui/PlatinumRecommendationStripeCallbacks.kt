/*
 * Handles the stripe's two events: a listing tap and the result of loading listings.
 * onListingsUpdated stores the stripe model and asks the removal listener to drop the stripe when
 * no listings came back. onListingSelected reads the carousel position from that stored model. It
 * therefore needs onListingsUpdated to have run at least once, or the lateinit access throws.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.app.Activity
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class PlatinumRecommendationStripeCallbacks(
    private val activity: Activity?,
    private val searchInfo: SearchInfo<SearchResponse>?,
    private val onRemovalRequestedListener: OnPlatinumRecommendationStripeRemovalRequestListener,
    private val analytics: Analytics,
    private val searchItemNavHandler: SearchItemNavHandler
) {

    /**
     * Set only by onListingsUpdated. Each new load replaces it with the latest model.
     */
    private lateinit var model: SearchResultModelPlatinumRecommendations

    private val carouselPosition: Int
        get() = model.state.carouselPosition

    /**
     * Analytics are always tracked. Navigation happens only when both activity and searchInfo are
     * non-null.
     */
    fun onListingSelected(listing: Listing) {
        // Track the tap event
        analytics.track(PropertyPlatinum.ListingTapped(listing, carouselPosition))

        // Handle listing navigation
        activity?.let {
            searchInfo?.let {
                activity.let {
                    searchItemNavHandler.onItemTapped(
                        searchInfo,
                        it,
                        listing,
                        null
                    )
                }
            }
        }
    }

    fun onListingsUpdated(
        listings: List<Listing>,
        model: SearchResultModelPlatinumRecommendations
    ) {
        this.model = model

        // Stripe is not to be shown if the listings are empty.
        if (listings.isEmpty()) {
            // A non-empty list only updates the stored model. Removal is requested solely for an
            // empty list.
            onRemovalRequestedListener.onPlatinumRecommendationRemovalRequested(model)
        }
    }
}
