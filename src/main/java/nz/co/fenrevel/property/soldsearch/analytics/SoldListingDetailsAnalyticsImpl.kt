/*
 * Sends sold-listing detail screen analytics events through SoldSearchAnalyticsProvider, reading
 * listing fields from SoldListingDetailsState. The screen passes in its withState and setState
 * functions through initializeAnalytics. They must be set before resetLoggedViewEvents,
 * onCarouselDisplayed or any tracking of a CommonSoldListingAnalytics event, because the lateinit
 * fields throw if read unset. Every track method ends in track, which copies common listing fields
 * from state onto such events before forwarding them. Carousel load events are sent once per
 * origin, using loggedCarouselEvents in state, until resetLoggedViewEvents clears that list.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.soldsearch.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

class SoldListingDetailsAnalyticsImpl(
    private val analytics: SoldSearchAnalyticsProvider,
) {

    lateinit var setState: (SoldListingDetailsState.() -> SoldListingDetailsState) -> Unit
    lateinit var withState: ((SoldListingDetailsState) -> Unit) -> Unit

    /**
     * Stores the screen's state accessors, replacing any set earlier; nothing that reads state can
     * run before this call.
     */
    fun initializeAnalytics(
        withState: ((SoldListingDetailsState) -> Unit) -> Unit,
        setState: (SoldListingDetailsState.() -> SoldListingDetailsState) -> Unit,
    ) {
        this.setState = setState
        this.withState = withState
    }

    /**
     * index is sent as assetPosition, so the first photo gives 0 if the caller counts from zero.
     */
    fun SoldListingDetailsState.trackMediaClicked(index: Int) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = "photo_carousel",
                assetPosition = index,
            ),
        )
    }

    /**
     * Fills the listing fields directly from this state, with listingOrigin fixed to "homes".
     */
    fun SoldListingDetailsState.trackOpenAppraisalForm() {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_cta",
                listingId = tmListingId,
                homesPropertyId = propertyId,
                homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    /**
     * true sends ADD and false sends REMOVE, both with the property status card as origin.
     */
    fun trackTrackHome(isAdded: Boolean) {
        track(
            SoldSearchAnalytics.TrackHome(
                action = if (isAdded) SoldTrackActions.ADD else SoldTrackActions.REMOVE,
                eventOrigin = "property_status_card",
            ),
        )
    }

    /**
     * A null defaultTrackingReason is left out of the logged properties by the generated event
     * mapper.
     */
    fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?) {
        track(
            SoldSearchAnalytic.OpenTrackHomeDetails(
                eventOrigin = "property_status_card",
                defaultTrackingReason = defaultTrackingReason,
            ),
        )
    }

    fun trackTrackHomeWithReason(reason: String) {
        track(SoldSearchAnalytics.ClickTrackHomeButton(reasonForTracking = reason))
    }

    fun trackDismissTrackBottomSheet() {
        track(SoldSearchAnalytics.DismissTrackHomeDetails())
    }

    /**
     * Only the two nearby carousels are tracked; any other origin returns without an event, so the
     * throwing branch below cannot be reached. listingPosition is the index of the first property
     * whose propertyId matches, in the list that belongs to the origin. It is -1 when nothing
     * matches and null when that list or its properties are null. For example, a match in third
     * place in nearbySoldProperties gives 2.
     */
    fun SoldListingDetailsState.trackOpenCarouselListing(
        eventOrigin: String,
        propertyId: String,
    ) {
        if (eventOrigin != "nearby_sold_carousel" && eventOrigin != "nearby_for_sale_carousel") {
            return
        }
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                searchKeyword = propertyId,
                searchPage = 1,
                searchCount = 1,
                listingPosition = when (eventOrigin) {
                    "nearby_sold_carousel" ->
                        nearbySoldProperties?.properties?.indexOfFirst {
                            it.propertyId == propertyId
                        }

                    "nearby_for_sale_carousel" ->
                        nearbyForSaleProperties?.properties?.indexOfFirst {
                            it.propertyId == propertyId
                        }

                    else -> throw IllegalStateException()
                },
            ),
        )
    }

    /**
     * Sends a REFINE on the nearby sold carousel with no keyword or position.
     */
    fun SoldListingDetailsState.trackSeeAllNearbySoldProperties() {
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.REFINE,
                eventOrigin = "nearby_sold_carousel",
                searchPage = 1,
                searchCount = 1,
            ),
        )
    }

    /**
     * The agent slug is sent as searchKeyword; the origin is whatever the caller passes.
     */
    fun SoldListingDetailsState.trackOpenSluggedProfile(
        agentSlug: String,
        eventOrigin: String,
    ) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                searchKeyword = agentSlug,
            ),
        )
    }

    /**
     * Same as trackOpenAppraisalForm but with the "appraisal_button" origin and the agent slug in
     * fenrevelSearchKeyword.
     */
    fun SoldListingDetailsState.trackOpenSluggedAppraisalForm(
        agentSlug: String,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_button",
                listingId = tmListingId,
                homesPropertyId = propertyId,
                homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                fenrevelSearchKeyword = agentSlug,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    /**
     * Emptying the list lets every carousel send its LOAD event again the next time it is
     * displayed.
     */
    fun resetLoggedViewEvents() {
        setState {
            copy(
                loggedCarouselEvents = emptyList(),
            )
        }
    }

    fun onCarouselDisplayed(eventOrigin: String) {
        setState {
            // An origin that is already logged returns an unchanged copy and sends nothing. For
            // example, two displays of "nearby_sold_carousel" send one event.
            if (loggedCarouselEvents.contains(eventOrigin)) {
                return@setState copy()
            }

            // The event is sent inside the reducer, before the origin is added to the returned
            // state.
            track(
                event = SoldSearchAnalytics.ListingExplore(SoldSearchActions.LOAD, eventOrigin, null, null, null, 1, 0),
            )

            copy(
                loggedCarouselEvents = loggedCarouselEvents + eventOrigin,
            )
        }
    }

    fun track(event: AnalyticsEvent) {
        // Only events that implement CommonSoldListingAnalytics are stamped, and any listing
        // values the caller set on them are overwritten with the state's values, with
        // listingOrigin fixed to "homes".
        if (event is CommonSoldListingAnalytics) {
            withState { state ->
                event.apply {
                    listingId = state.tmListingId
                    homesPropertyId = state.propertyId
                    homesPropertyStatus = state.propertyStatus?.asCamelCaseString()
                    isPremiumAgent = state.isPremiumAgent
                    listingOrigin = "homes"
                }
            }
        }

        // Every event is forwarded to the provider, whether or not it was stamped.
        analytics.track(event)
    }
}
