/*
 * Holds the homeowner property screen state for one property ID and turns loading results and user
 * actions into state changes and analytics events. `reload` starts three separate requests on the
 * IO dispatcher: property, trends and content cards. Each result is folded into
 * `HomeownerPropertyState` as it arrives, keeping earlier successful data. Navigation and errors
 * are delivered as one-shot `uiEvent` values that stay in state until `onUIEventHandled` clears
 * them. Tracking a home takes two steps: `trackProperty(track = true)` only loads reasons and
 * opens a bottom sheet, and `trackPropertyWithReason` then makes the tracking call.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.property.soldsearch.analytics.Screen
import nz.co.fenrevel.platform.property.sold.analytics.SoldListingDetailsAnalytics
import nz.co.fenrevel.platform.property.sold.analytics.SoldListingDetailsAnalyticsImpl
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions

@Suppress("detekt:LongParameterList")
@Instrumented
internal class HomeownerPropertyViewModel(
    propertyId: String,
    private val useCase: HomeownerPropertyUseCase,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val propertySubConfig: PropertySoldSearchSubConfig,
    private val brazeSubConfig: BrazeSubConfig,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val betaRepository: BetaRepository,
    analytics: SoldSearchAnalyticsProvider,
    trackPropertyConfig: TrackPropertyConfig,
) : ChassisViewModel<HomeownerPropertyState>(HomeownerPropertyState(propertyId = propertyId, trackPropertyConfig = trackPropertyConfig)),
    SoldListingDetailsAnalytics by SoldListingDetailsAnalyticsImpl(analytics::track) {

    init {
        // The first lambda enriches each outgoing analytics event with listing fields read from
        // the current state. The second lets the analytics delegate rewrite `loggedCarouselEvents`
        // through `setState`.
        initializeAnalytics({ event ->
            withState(this@HomeownerPropertyViewModel) {
                val soldPropertyListing = it.property()
                event.listingId = soldPropertyListing?.tmListingId
                event.homesPropertyId = it.propertyId
                event.homesPropertyStatus = soldPropertyListing?.propertySaleType?.asCamelCaseString()
                // Encoded as 1 or 0, so a missing listing or an unknown premium flag both report
                // 0.
                event.isPremiumAgent = if (soldPropertyListing?.isPremiumAgent == true) 1 else 0
                event.listingOrigin = "homes"
            }
            // The event is filled in place and returned as the same object.
            event
        }, { modifyList -> setState { copy(loggedCarouselEvents = modifyList(loggedCarouselEvents)) } })
    }

    /**
     * Built from the same analytics provider that the delegate uses.
     */
    val contentCardTrackActions = contentCardTrackActionsFor(analytics)

    /**
     * The three requests are independent, so one can fail while the others succeed. `silent` only
     * changes how a failed property reload is reported when data is already on screen.
     */
    fun reload(silent: Boolean) = withState(this@HomeownerPropertyViewModel) { viewState ->
        suspend { useCase.reloadProperty(viewState.propertyId) }.execute(ioDispatcher) { response ->
            val newProperty = if (property is Async.Success && response !is Async.Success) {
                property
            } else {
                response
            }
            copy(
                property = newProperty,
                uiEvent = when {
                    // `property` here is the value before this update. A silent reload that fails
                    // over existing data leaves `uiEvent` unchanged.
                    response is Async.Error && property is Async.Success && silent ->
                        uiEvent

                    // A user-visible reload that fails over existing data raises a non-silent
                    // error.
                    response is Async.Error && property is Async.Success ->
                        UIEvent.Error(isSilent = false)

                    // A failure with no earlier successful property raises an error event marked
                    // silent.
                    response is Async.Error ->
                        UIEvent.Error(isSilent = true)

                    else ->
                        uiEvent
                },
            )
        }

        // Trends use the same rule: an existing `Success` survives `Loading` or `Error` responses.
        suspend { useCase.reloadTrends(viewState.propertyId) }.execute(ioDispatcher) {
            copy(
                trends = when {
                    trends is Async.Success && it !is Async.Success -> trends
                    else -> it
                },
            )
        }

        // Fetches cards for the homeowner view, capped by the configured maximum count.
        suspend { brazeContentCardManager.getContentCards(BrazeViewId.HOMEOWNER, brazeSubConfig.homeownerMaxCardCount) }.execute(ioDispatcher) { contentCardsAsync ->
            val contentCards = contentCardsAsync()
            // When the result holds no cards, it falls back to the cards in the snapshot taken
            // when `reload` started, not the latest state.
            copy(contentCards = contentCards ?: viewState.contentCards)
        }
    }

    /**
     * Sends the track or untrack request and shows its progress in the property's tracking status.
     * On error the status is set back to the opposite of `track`. On success it uses the boolean
     * the use case returns.
     */
    private fun trackPropertyInternal(propertyId: String, track: Boolean, trackingReasonKey: String? = null) {
        suspend { useCase.trackProperty(propertyId, track, trackingReasonKey) }.execute {
            val trackingStatus = when (it) {
                is Async.Loading -> PropertyTrackingStatus.LOADING
                is Async.Error -> PropertyTrackingStatus.fromBoolean(!track)
                is Async.Success -> PropertyTrackingStatus.fromBoolean(it())
                else -> PropertyTrackingStatus.UNAVAILABLE
            }

            // The tracking status is only patched when a property is loaded; otherwise `property`
            // is left as it was. Every emission closes the bottom sheet, including `Loading`.
            copy(
                property = property()?.copy(homeTrackingStatus = trackingStatus)?.let { Async.Success(it) } ?: property,
                uiEvent = when (it) {
                    is Async.Success -> UIEvent.TrackHomeSuccess(it(), property()?.displayAddressShort.orEmpty())
                    is Async.Error -> UIEvent.Error(isSilent = false)
                    else -> UIEvent.None
                },
                showBottomSheet = false,
                bottomSheetContent = BottomSheetContent.None,
            )
        }
    }

    /**
     * Logs the chosen reason's name, then always tracks (never untracks) and sends the reason's
     * key.
     */
    fun trackPropertyWithReason(propertyId: String, trackingReason: TrackingReason) {
        trackTrackHomeWithReason(trackingReason.name)
        trackPropertyInternal(propertyId, true, trackingReason.key)
    }

    /**
     * The ID defaults to the screen's property. Tracking opens the reason picker instead of
     * tracking at once, while untracking calls the use case directly with no reason.
     */
    fun trackProperty(propertyId: String? = null, track: Boolean) = withState(this@HomeownerPropertyViewModel) { state ->
        trackTrackHome(track)
        val id = propertyId ?: state.propertyId
        if (track) {
            suspend { useCase.getTrackingReasons(id) }.execute {
                // The display event is only logged once reasons load, and it includes the
                // preselected reason's name when there is one.
                if (it is Async.Success) trackTrackHomeBottomSheetDisplay(it()?.selectedReason()?.name)
                copy(
                    showBottomSheet = it is Async.Success,
                    bottomSheetContent = it()?.let(BottomSheetContent::Tracking) ?: BottomSheetContent.None,
                )
            }
        } else {
            trackPropertyInternal(id, track)
        }
    }

    /**
     * A null or empty slug is ignored with no state change. Otherwise the profile URL is the
     * configured base URL with the slug appended.
     */
    fun openSluggedProfile(agentSlug: String?, eventOrigin: String) {
        agentSlug?.takeUnless(String::isEmpty)?.let {
            setState {
                trackOpenSluggedProfile(it, eventOrigin)
                copy(uiEvent = UIEvent.OpenWebView(propertySubConfig.propertyAgentProfileBaseUrl + it))
            }
        }
    }

    fun openInsightsWebView(url: String) {
        setState { copy(uiEvent = UIEvent.OpenWebView(url)) }
    }

    fun openAppraisalWebView(url: String) {
        withState(this@HomeownerPropertyViewModel) {
            setState {
                // Listing fields come from the `withState` snapshot, and `isPremiumAgent` is
                // always sent as null here.
                trackOpenAppraisalFormFromBuyerDemand(
                    listingId = it.property()?.tmListingId,
                    homesPropertyId = it.propertyId,
                    homesPropertyStatus = it.property()?.propertySaleType?.asCamelCaseString(),
                    isPremiumAgent = null,
                )
                copy(uiEvent = UIEvent.OpenWebView(url))
            }
        }
    }

    /**
     * The screen must call this after consuming an event, or the same event stays in state.
     */
    fun onUIEventHandled() {
        setState { copy(uiEvent = UIEvent.None) }
    }

    /**
     * Returns the `showBottomSheet` value seen by the reducer before the sheet is closed.
     */
    fun hideBottomSheet(): Boolean {
        var wasShowing = false
        setState {
            wasShowing = showBottomSheet
            // The dismiss event is only logged for the tracking-reason sheet, not the demand
            // metrics sheet.
            if (bottomSheetContent is BottomSheetContent.Tracking) {
                trackDismissTrackBottomSheet()
            }
            copy(
                showBottomSheet = false,
                bottomSheetContent = BottomSheetContent.None,
            )
        }
        return wasShowing
    }

    fun onNearbyForSalePropertyClick(propertyCard: PropertyCard) {
        setState {
            // The carousel position is the card's index in the nearby-for-sale list. It is -1 if
            // the card is not in the list and null if no list is loaded.
            trackOpenCarouselListing(
                eventOrigin = "nearby_for_sale_carousel",
                propertyId = propertyCard.propertyId,
                carouselPosition = property()?.nearbyForSale?.properties?.indexOfFirst { it.propertyId == propertyCard.propertyId },
            )
            copy(uiEvent = UIEvent.OpenListing(propertyCard.propertyId))
        }
    }

    fun onNearbyPropertyClick(propertyCard: PropertyCard) {
        setState {
            // Same position rule as above, but against the nearby sold list. It opens the sold
            // listing view instead.
            trackOpenCarouselListing(
                eventOrigin = "nearby_sold_carousel",
                propertyId = propertyCard.propertyId,
                carouselPosition = property()?.nearbySoldProperties?.properties?.indexOfFirst { it.propertyId == propertyCard.propertyId },
            )
            copy(uiEvent = UIEvent.OpenSoldListing(propertyCard.propertyId))
        }
    }

    fun onSeeAllNearbyClick() {
        setState {
            trackSeeAllNearbySoldProperties()
            copy(
                uiEvent = property()?.latLng?.let {
                    UIEvent.SeeAllNearby(it.latitude, it.longitude)
                } ?: UIEvent.Error(isSilent = false),
            )
        }
    }

    /**
     * Opens the demand metrics explanation in the shared bottom sheet slot, replacing any other
     * content.
     */
    fun onDemandMetricsInfoClick() = setState {
        copy(
            showBottomSheet = true,
            bottomSheetContent = BottomSheetContent.DemandMetrics,
        )
    }

    fun onFeedbackClick() {
        setState {
            copy(
                uiEvent = UIEvent.OpenWebView(propertySubConfig.homeownerLdpHelpUrl),
            )
        }
    }

    fun onSeeAllNearbyForSaleClick() {
        setState {
            trackSeeAllNearbyForSaleProperties()
            // Opens a search including adjacent suburbs for the property's suburb ID. A missing ID
            // raises a non-silent error instead.
            copy(
                uiEvent = property()?.propertyDetails?.fenreVelSuburbId?.let { suburbId ->
                    UIEvent.OpenSearch(
                        slug = "0350-5748-3399-",
                        parameters = hashMapOf(
                            "adjacent_suburbs" to "true",
                            "suburb" to suburbId.toString(),
                        ),
                    )
                } ?: UIEvent.Error(isSilent = false),
            )
        }
    }

    /**
     * Logs the tab change with this screen's fixed name.
     */
    fun onTabSelected() = withState(this@HomeownerPropertyViewModel) {
        trackHomeownerInsightsTabChanged(
            homesPropertyId = it.propertyId,
            screenName = "home_owner_details",
        )
    }

    /**
     * Logs a screen view. Any details not yet loaded are sent as null.
     */
    fun trackHomeOwnerDetails() = withState(this@HomeownerPropertyViewModel) {
        val propertyDetails = it.property()?.propertyDetails
        track(
            Screen.ScreenView.HomeOwnerDetails(
                homesPropertyId = it.propertyId,
                bedrooms = propertyDetails?.bedrooms,
                bathrooms = propertyDetails?.bathrooms,
                city = it.property()?.displayCity,
                suburb = it.property()?.displaySuburb,
                title = propertyDetails?.displayAddress,
            ),
        )
    }

    /**
     * Builds the viewer album from `Photo` items only, using `photoUrl` as both the ID and the
     * full-size image. `index` is passed through unchanged.
     */
    fun onMediaClicked(index: Int) = setState {
        trackMediaClicked(index)
        copy(
            uiEvent = property()?.photos
                ?.mapNotNull {
                    (it as? Photo)?.let { photo ->
                        PhotoMedia(
                            photoId = photo.photoUrl,
                            thumbnail = photo.thumbnailUrl,
                            fullSize = photo.photoUrl,
                        )
                    }
                }
                ?.toCollection(ArrayList())
                ?.let { photoList ->
                    if (photoList.isNotEmpty()) {
                        // An album with no photos, or no loaded property, ends in a non-silent
                        // error instead of opening the viewer.
                        UIEvent.OpenPhotoViewer(MediaAlbum(photoList), index)
                    } else {
                        null
                    }
                }
                ?: UIEvent.Error(isSilent = false),
        )
    }

    /**
     * Returns the configured flag as is: true when it is true, false when it is false.
     */
    val displayDemandIndicator get() = when (propertySubConfig.homeOwnerDetailsDemandIndicatorEnabled) {
        true -> true
        false -> false
    }
}
