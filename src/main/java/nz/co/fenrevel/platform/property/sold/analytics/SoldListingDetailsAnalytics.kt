/*
 * Turns each user action on a sold property's screens into one sold search analytics event with a
 * fixed action and event origin, and sends it. Every tracking method goes through track, which
 * hands events that carry listing fields to the screen's setCommonFields callback before passing
 * them to send. The list of carousel origins already logged lives with the caller and changes only
 * through the updateLoggedCarouselEvents callback, which onCarouselDisplayed and
 * resetLoggedViewEvents use. initializeAnalytics should run before any tracking: until then events
 * go out with the listing fields they were built with, and the carousel callback ignores every
 * update, so no carousel load is logged.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.soldsearch.analytics.CommonSoldListingAnalytics
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchActions
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytic
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytics
import nz.co.fenrevel.property.soldsearch.analytics.SoldTrackActions

/**
 * The analytics of a sold property's screens (sold listing details and homeowner): tracking the
 * home, its photos, agents, appraisal and the nearby carousels.
 */
interface SoldListingDetailsAnalytics {
    /**
     * [setCommonFields] fills the listing fields of an event from the screen's state before it is
     * sent; [updateLoggedCarouselEvents] updates the carousel origins already logged.
     */
    fun initializeAnalytics(
        setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics,
        updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit,
    )

    fun track(event: AnalyticsEvent)

    fun trackTrackHome(isAdded: Boolean)

    fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?)

    fun trackTrackHomeWithReason(reason: String)

    fun trackDismissTrackBottomSheet()

    /**
     * index is the photo's position in the photo carousel and is sent as the event's carousel
     * position.
     */
    fun trackMediaClicked(index: Int)

    fun trackOpenSluggedProfile(agentSlug: String, eventOrigin: String)

    fun trackOpenAppraisalFormFromBuyerDemand(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    )

    fun trackOpenCarouselListing(eventOrigin: String, propertyId: String, carouselPosition: Int?)

    fun trackSeeAllNearbySoldProperties()

    fun trackSeeAllNearbyForSaleProperties()

    /**
     * screenName becomes the event origin of the view event.
     */
    fun trackHomeownerInsightsTabChanged(homesPropertyId: String?, screenName: String)

    fun trackOpenAppraisalForm(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    )

    /**
     * Like trackOpenAppraisalForm, but it also sends the agent's url slug and uses a different
     * event origin.
     */
    fun trackOpenSluggedAppraisalForm(
        agentSlug: String,
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    )

    fun onCarouselDisplayed(eventOrigin: String)

    /**
     * Clears the logged carousel origins so that each carousel's next display logs its load again.
     */
    fun resetLoggedViewEvents()
}

/**
 * Sends each event through [send], with the listing fields filled in first for events that carry
 * them.
 */
class SoldListingDetailsAnalyticsImpl(
    private val send: (AnalyticsEvent) -> Unit,
) : SoldListingDetailsAnalytics {

    /**
     * Identity until initializeAnalytics replaces it, so events are sent with the fields they were
     * built with.
     */
    private var setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics = { it }
    /**
     * Ignores the transform until initializeAnalytics replaces it, so onCarouselDisplayed neither
     * logs nor records anything before then.
     */
    private var updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit = {}

    override fun initializeAnalytics(
        setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics,
        updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit,
    ) {
        this.setCommonFields = setCommonFields
        this.updateLoggedCarouselEvents = updateLoggedCarouselEvents
    }

    override fun track(event: AnalyticsEvent) {
        // Only events that implement CommonSoldListingAnalytics are given to setCommonFields; all
        // others are sent as built.
        val filledEvent = if (event is CommonSoldListingAnalytics) {
            // If the filled value is not itself an AnalyticsEvent, the unfilled event is sent
            // rather than nothing.
            setCommonFields(event) as? AnalyticsEvent ?: event
        } else {
            event
        }
        send(filledEvent)
    }

    /**
     * Adding and removing both come from the property status card; only the action differs.
     */
    override fun trackTrackHome(isAdded: Boolean) {
        track(
            SoldSearchAnalytics.TrackHome(
                action = if (isAdded) SoldTrackActions.ADD else SoldTrackActions.REMOVE,
                eventOrigin = "property_status_card",
            ),
        )
    }

    /**
     * defaultTrackingReason is passed through as it is, null included.
     */
    override fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?) {
        track(
            SoldSearchAnalytic.OpenTrackHomeDetails(
                eventOrigin = "property_status_card",
                defaultTrackingReason = defaultTrackingReason,
            ),
        )
    }

    override fun trackTrackHomeWithReason(reason: String) {
        track(SoldSearchAnalytics.ClickTrackHomeButton(reasonForTracking = reason))
    }

    override fun trackDismissTrackBottomSheet() {
        track(SoldSearchAnalytics.DismissTrackHomeDetails())
    }

    override fun trackMediaClicked(index: Int) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = "photo_carousel",
                carouselPosition = index,
            ),
        )
    }

    override fun trackOpenSluggedProfile(agentSlug: String, eventOrigin: String) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                agentUrlSlug = agentSlug,
            ),
        )
    }

    /**
     * The three appraisal starts share action START and listing origin homes, and differ in event
     * origin: buyer_demand here, appraisal_cta in trackOpenAppraisalForm and appraisal_button in
     * trackOpenSluggedAppraisalForm, which alone adds the agent slug.
     */
    override fun trackOpenAppraisalFormFromBuyerDemand(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "buyer_demand",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    /**
     * propertyId is sent as the event's listing id.
     */
    override fun trackOpenCarouselListing(eventOrigin: String, propertyId: String, carouselPosition: Int?) {
        track(
            SoldSearchAnalytics.ListingSearch(
                action = SoldSearchActions.VIEW,
                eventOrigin = eventOrigin,
                eventListingId = propertyId,
                carouselPosition = carouselPosition,
            ),
        )
    }

    /**
     * Both see-all actions are REFINE searches, told apart only by their carousel origin.
     */
    override fun trackSeeAllNearbySoldProperties() {
        track(SoldSearchAnalytics.ListingSearch(action = SoldSearchActions.REFINE, eventOrigin = "nearby_sold_carousel"))
    }

    override fun trackSeeAllNearbyForSaleProperties() {
        track(SoldSearchAnalytics.ListingSearch(action = SoldSearchActions.REFINE, eventOrigin = "nearby_for_sale_carousel"))
    }

    override fun trackHomeownerInsightsTabChanged(homesPropertyId: String?, screenName: String) {
        track(
            SoldSearchAnalytics.ListingExplore(
                action = SoldSearchActions.VIEW,
                eventOrigin = screenName,
                homesPropertyId = homesPropertyId,
            ),
        )
    }

    override fun trackOpenAppraisalForm(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_cta",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    override fun trackOpenSluggedAppraisalForm(
        agentSlug: String,
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        track(
            SoldSearchAnalytics.Appraisal(
                action = SoldSearchActions.START,
                eventOrigin = "appraisal_button",
                listingId = listingId,
                homesPropertyId = homesPropertyId,
                homesPropertyStatus = homesPropertyStatus,
                agentUrlSlug = agentSlug,
                isPremiumAgent = isPremiumAgent,
                listingOrigin = "homes",
            ),
        )
    }

    /**
     * Each carousel origin logs its load event once, until [resetLoggedViewEvents] clears the
     * logged origins.
     */
    override fun onCarouselDisplayed(eventOrigin: String) {
        // The check and the append both happen inside the caller's transform, so they work on the
        // same list that the caller then stores.
        updateLoggedCarouselEvents { loggedCarouselEvents ->
            if (loggedCarouselEvents.contains(eventOrigin)) {
                loggedCarouselEvents
            } else {
                // Sent from inside the transform, so it fires each time the caller applies the
                // transform to a list that lacks this origin.
                track(SoldSearchAnalytics.ListingExplore(SoldSearchActions.LOAD, eventOrigin, null, null, null, 1, 0))
                // Appending the origin makes later displays of the same carousel return the list
                // unchanged. For example, [] becomes [nearby_sold_carousel], and a second display
                // sends no event.
                loggedCarouselEvents + eventOrigin
            }
        }
    }

    override fun resetLoggedViewEvents() {
        // Replaces the whole list rather than removing one origin, so every carousel logs its load
        // again on its next display.
        updateLoggedCarouselEvents { emptyList() }
    }
}
