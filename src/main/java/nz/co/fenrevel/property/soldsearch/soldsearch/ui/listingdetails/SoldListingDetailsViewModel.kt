/*
 * Backs the sold-property details screen: it loads a sold listing, turns it into one immutable
 * screen state, and answers user actions by copying that state with a new `uiEvent` for the UI to
 * act on. Loading, tracking, suburb trends and agent reviews each run as suspend blocks through
 * `execute`, whose reducer is called with an `Async` value (Loading, Success or Error). Tracking a
 * home goes from `trackHome` through a reasons bottom sheet to `trackHomeInternal`. When no
 * session exists, the request is parked in an `AfterLoginAction` and replayed by
 * `handleAfterLoginAction`. Several private flags keep fetches and tracking calls from repeating,
 * and every analytics event is sent through `analyticsImpl`, which copies shared listing fields
 * from the current state.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.property.soldsearch.analytics.CommonSoldListingAnalytics
import nz.co.fenrevel.property.soldsearch.analytics.Screen.ScreenView.SoldListingDetailsPage
import nz.co.fenrevel.platform.property.sold.analytics.SoldListingDetailsAnalyticsImpl
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.property.soldsearch.soldsearch.util.modifyAgent
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository

/**
 * Takes its feature flags, URLs and limits from the sold-search sub-config of `RemoteConfig`. The
 * starting state carries only the supplied `trackPropertyConfig`.
 */
class SoldListingDetailsViewModel(
    analytics: SoldSearchAnalyticsProvider,
    private val sectionsMapper: PropertySoldListingSectionsMapper,
    private val soldSearchUseCase: SoldListingUseCase,
    private val config: RemoteConfig,
    private val trackHomesRepository: TrackHomesRepository,
    private val agentReviewsRepository: AgentReviewsRepository,
    private val trendsRepository: TrendsRepository,
    private val defaultTrixelRepository: TrixelRepository,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger,
    trackPropertyConfig: TrackPropertyConfig
) : ChassisViewModel<SoldListingDetailsState>(
    initialState = SoldListingDetailsState(trackPropertyConfig = trackPropertyConfig)
) {

    /**
     * Set only once the listing has loaded and has not diverted to the track flow. While it is
     * false, `fetchSoldListingDetails` can load again.
     */
    private var hasFetchedListingDetails = false
    /**
     * Set only after the batch review request returns, so a second call made while the first is
     * still running is not blocked.
     */
    private var hasFetchedReviewsAndTestimonials = false
    /**
     * Guards the init-cookie request so that only the first run of `initializeTrackingSession`
     * makes it.
     */
    private var trixelInitCalled = false

    /**
     * Each event is passed to the injected provider's `track` method.
     */
    private val analyticsImpl = SoldListingDetailsAnalyticsImpl(analytics::track)

    /**
     * Image URLs already reported by `sendReviewAnalyticsToRMA`. The set is synchronized so that
     * calls from several coroutines can share it.
     */
    private val sentTrixelImgUrls: MutableSet<String> =
        Collections.synchronizedSet(mutableSetOf())

    /**
     * Resolved on first use. `requireNotNull` throws `IllegalArgumentException` if remote config
     * has no sold-search sub-config, so every feature check below depends on it being present.
     */
    private val propertySubConfig: PropertySoldSearchSubConfig by lazy {
        requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    init {
        // Registers two callbacks. The first fills each analytics event with fields from the state
        // at the time the event is sent. The second lets the analytics helper update the
        // carousel-event list kept in screen state.
        initializeAnalytics(
            setCommonFields = { analyticsEvent ->
                withState(this@SoldListingDetailsViewModel) { state ->
                    analyticsEvent.apply {
                        listingId = state.tmListingId
                        homesPropertyId = state.propertyId
                        // For example, a sale type becomes its camel-case string. This field is
                        // null until the listing has loaded.
                        homesPropertyStatus = state.propertyStatus?.asCamelCaseString()
                        isPremiumAgent = state.isPremiumAgent
                        // A fixed origin that is the same on every event from this screen.
                        listingOrigin = "homes"
                    }
                }
                analyticsEvent
            },
            updateLoggedCarouselEvents = { function ->
                setState { copy(loggedCarouselEvents = function(loggedCarouselEvents)) }
            },
        )
    }

    /**
     * Starts the listing request and, if enabled, the trends request. Nothing happens once a
     * listing has loaded and been applied.
     */
    fun fetchSoldListingDetails(
        propertyId: String,
        supportsSearchNavigation: Boolean,
        requestTrack: Boolean,
    ) {
        // While the flag is false, a repeated call starts a new request.
        if (!hasFetchedListingDetails) {
            suspend {
                soldSearchUseCase.getSoldListingData(
                    propertyId,
                    propertySubConfig.propertyShowNearbySold,
                    propertySubConfig.propertyShowNearbyForSale,
                )
            }.execute { currentState ->
                when (currentState) {
                    is Async.Error -> {
                        // Failures are logged at warning level, and the screen gets a
                        // `LoadError(true)` event.
                        logger.logException(
                            Log.WARN,
                            "SoldListingDetailsViewModel",
                            currentState.error,
                        )
                        // Only the event changes; the listing fields keep whatever they held
                        // before.
                        copy(
                            uiEvent = UIEvent.LoadError(true),
                        )
                    }
                    else -> {
                        // `invoke()` yields data only on success. During Loading it is null, so
                        // the fallback below sets the `Uninitialized` event.
                        currentState.invoke()?.let { listing ->
                            if (requestTrack && listing.homeTrackingStatus != PropertyTrackingStatus.TRACKED) {
                                if (sessionManager.isSessionInitialised) {
                                    copy(uiEvent = UIEvent.OpenTrackFlow)
                                } else {
                                    copy(uiEvent = UIEvent.OpenLoginForTrack)
                                }
                            } else {
                                // From here on, later calls skip the fetch.
                                hasFetchedListingDetails = true
                                // Listings whose tracking reason is a homeowner reason go to the
                                // homeowner screen instead of this one.
                                if (propertySubConfig.homeownerTrackingReasons.contains(listing.trackingReasonKey)) {
                                    copy(uiEvent = UIEvent.RedirectToHomeowner(propertyId))
                                } else {
                                    // Copies the listing into screen state. Sharing needs a
                                    // non-blank property id and share text. The nearby carousels
                                    // are kept only when their config flags are on. Suburb trends
                                    // need a non-blank city and a suburb. Search navigation needs
                                    // both the caller's flag and a suburb id. The premium-agent
                                    // Boolean becomes 1 or 0 for analytics.
                                    copy(
                                        titleSectionUiData = Async.Success(sectionsMapper.mapTitleSection(listing)),
                                        trackedStatus = listing.homeTrackingStatus,
                                        displayAddressShort = listing.displayAddressShort,
                                        estimatedValueRevisionDate = listing.propertyDetails.estimatedValueRevisionDate,
                                        showShareButton = propertyId.isNotBlank() &&
                                            !propertySubConfig.shareText.isNullOrBlank(),
                                        timelineItems = listing.propertyDetails.timeline,
                                        propertyInsights = listing.insight,
                                        agents = sectionsMapper.mapAgentSection(
                                            listing,
                                            propertySubConfig.propertyShowSoldInsightsLdpTestimonials,
                                        ),
                                        photos = listing.photos,
                                        tmListingId = listing.tmListingId,
                                        isPremiumAgent = if (listing.isPremiumAgent) 1 else 0,
                                        propertyId = propertyId,
                                        propertyStatus = listing.propertySaleType,
                                        nearbySoldProperties = if (propertySubConfig.propertyShowNearbySold) listing.nearbySoldProperties else null,
                                        nearbyForSaleProperties = if (propertySubConfig.propertyShowNearbyForSale) listing.nearbyForSale else null,
                                        latLng = listing.latLng,
                                        reseneCampaignMetadata = propertySubConfig.reseneCampaignData,
                                        displayCity = listing.displayCity,
                                        displaySuburb = listing.displaySuburb,
                                        displayAddress = listing.propertyDetails.displayAddress,
                                        enableSuburbTrendsView = propertySubConfig.enableSuburbTrends && !listing.displayCity.isNullOrBlank() && listing.displaySuburb != null,
                                        fenreVelSuburbId = listing.propertyDetails.fenreVelSuburbId,
                                        supportsSearchNavigation = supportsSearchNavigation && listing.propertyDetails.fenreVelSuburbId != null,
                                    )
                                }
                            }
                        } ?: copy(uiEvent = UIEvent.Uninitialized)
                    }
                }
            }

            // Property trends load in parallel with the listing, and only when the history flag is
            // enabled.
            if (propertySubConfig.enableTrendsHistory) {
                suspend {
                    trendsRepository.getPropertyTrends(propertyId)
                }.execute { currentState ->
                    copy(
                        trends = if (trends is Async.Success && currentState !is Async.Success) trends else currentState,
                    )
                }
            }
        }
    }

    /**
     * `String.format` without a locale uses the device default, for example "1.500000,2.250000"
     * for latitude 1.5 and longitude 2.25.
     */
    @SuppressLint("DefaultLocale")
    fun onMapTap() {
        // With no coordinates loaded, a tap does nothing.
        withState(this@SoldListingDetailsViewModel) {
            if (it.latLng != null) {
                setState {
                    // The label combines the coordinates with the title-section address, if there
                    // is one. The `!!` throws if `buildMapsUri` returns null.
                    val intent = IntentNavigation.openMap(
                        IntentUtil.buildMapsUri(
                            it.latLng.latitude,
                            it.latLng.longitude,
                            String.format("%f,%f", it.latLng.latitude, it.latLng.longitude),
                            it.titleSectionUiData()?.address,
                        )!!,
                    )
                    this.copy(
                        uiEvent = UIEvent.IntentNavigationEvent(intent = intent),
                    )
                }
            }
        }
    }

    /**
     * The analytics event is sent before the event that opens the appraisal form's base URL.
     */
    fun openAppraisalApplicationForm() {
        val appraisalBaseUrl = propertySubConfig.propertyAppraisalBaseUrl
        setState {
            // Runs inside the reducer so that the tracked fields come from the same state the copy
            // is made from.
            trackOpenAppraisalForm(
                listingId = tmListingId,
                homesPropertyId = propertyId,
                homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                isPremiumAgent = isPremiumAgent,
            )
            this.copy(
                uiEvent = UIEvent.OpenBrowserUrl(url = appraisalBaseUrl),
            )
        }
    }

    /**
     * Opens the fixed terms page for the campaign shown on this screen.
     */
    fun openReseneTerms() {
        val reseneTermsUrl =
            "https://help.example/articles/track-a-home-terms-and-conditions"
        setState {
            this.copy(
                uiEvent = UIEvent.OpenBrowserUrl(url = reseneTermsUrl),
            )
        }
    }

    /**
     * A suburb-trends result already loaded is reused, and the sheet opens without another
     * request.
     */
    fun onSuburbClick() = withState(this@SoldListingDetailsViewModel) { state ->
        if (state.suburbTrends is Async.Success) {
            setState {
                copy(
                    showBottomSheet = true,
                    bottomSheetContent = BottomSheetContent.SUBURB_INSIGHTS,
                )
            }
        } else {
            // Without a city and suburb there is nothing to look up, so the suburb view is also
            // switched off.
            if (state.displayCity.isNullOrEmpty() || state.displaySuburb == null) {
                // No city or suburb to look up trends for
                setState {
                    copy(
                        uiEvent = UIEvent.LoadError(false),
                        enableSuburbTrendsView = false,
                    )
                }
            } else {
                // Every emitted value, Loading included, sets the sheet visible. The sheet
                // therefore opens as soon as the request starts.
                suspend {
                    trendsRepository.getSuburbTrends(state.displayCity, state.displaySuburb)
                }.execute { currentState ->
                    // on success or error just show the successful bottom sheet
                    // where an error will show an empty state
                    this.copy(
                        showBottomSheet = true,
                        bottomSheetContent = BottomSheetContent.SUBURB_INSIGHTS,
                        suburbTrends = if (currentState is Async.Error) {
                            Async.Success(SuburbTrends.unavailable)
                        } else {
                            currentState
                        },
                    )
                }
            }
        }
    }

    /**
     * A null or empty slug is ignored without sending analytics.
     */
    fun openSluggedAppraisalApplicationForm(agentSlug: String?) {
        if (!agentSlug.isNullOrEmpty()) {
            val appraisalBaseUrl = propertySubConfig.propertyAppraisalBaseUrl
            setState {
                trackOpenSluggedAppraisalForm(
                    agentSlug = agentSlug,
                    listingId = tmListingId,
                    homesPropertyId = propertyId,
                    homesPropertyStatus = propertyStatus?.asCamelCaseString(),
                    isPremiumAgent = isPremiumAgent,
                )
                this.copy(
                    uiEvent = UIEvent.OpenBrowserUrl(url = appraisalBaseUrl + agentSlug),
                )
            }
        }
    }

    /**
     * Same rule as the appraisal form: an agent without a slug sends neither an event nor a
     * navigation.
     */
    fun openSluggedProfile(agentSlug: String?, eventOrigin: String) {
        if (!agentSlug.isNullOrEmpty()) {
            val profileBaseUrl = propertySubConfig.propertyAgentProfileBaseUrl
            setState {
                trackOpenSluggedProfile(agentSlug, eventOrigin)
                this.copy(
                    uiEvent = UIEvent.OpenBrowserUrl(url = profileBaseUrl + agentSlug),
                )
            }
        }
    }

    fun share() {
        setState {
            // Share text, property id and title address are all needed. If any one is missing, the
            // state is returned unchanged and nothing is shared.
            val url = propertySubConfig.shareText ?: return@setState this
            val id = propertyId ?: return@setState this
            val address = titleSectionUiData()?.address ?: return@setState this
            // The configured share text is a format pattern, and the property id is put into it.
            return@setState copy(
                uiEvent = UIEvent.ShareSoldProperty(
                    address,
                    url.format(id),
                ),
            )
        }
    }

    /**
     * Holds a single message. A new one replaces any that has not been shown yet.
     */
    fun showMessage(userMessage: UserMessage) = setState {
        copy(userMessage = userMessage)
    }

    /**
     * The message is cleared once shown so that it is not shown again.
     */
    fun onMessageShown() = setState {
        copy(userMessage = null)
    }

    /**
     * Does nothing until a property id is in state, which happens once the listing has loaded.
     */
    fun trackHome(track: Boolean) {
        withState(this@SoldListingDetailsViewModel) { state ->
            state.propertyId?.let { trackHome(it, track) }
        }
    }

    /**
     * For `track` = true it loads the reason options and opens the reasons sheet. For `track` =
     * false it untracks at once.
     */
    private fun trackHome(propertyId: String, track: Boolean) {
        // Hides any open sheet and clears the message before starting, then records the intent in
        // analytics.
        hideBottomSheet()
        onMessageShown()
        trackTrackHome(track)

        if (track) {
            // Without a session, the request is stored as `LoadTrackHomeReasons`.
            // `handleAfterLoginAction` replays it after login.
            if (!sessionManager.isSessionInitialised) {
                setState {
                    this.copy(uiEvent = UIEvent.RequireLogin(AfterLoginAction.LoadTrackHomeReasons(propertyId)))
                }
                return
            } else {
                // Loading shows the tracked status as LOADING. An error puts it back to UNTRACKED
                // and drops any reasons.
                suspend {
                    trackHomesRepository.getTrackingOptions(propertyId)
                }.execute { asyncTrackingReasons ->
                    when (asyncTrackingReasons) {
                        is Async.Error -> copy(
                            trackedStatus = PropertyTrackingStatus.UNTRACKED,
                            uiEvent = UIEvent.LoadError(false),
                            trackingReasons = null,
                        )

                        is Async.Loading -> copy(trackedStatus = PropertyTrackingStatus.LOADING)

                        is Async.Success -> copy(
                            trackedStatus = PropertyTrackingStatus.UNTRACKED,
                            trackingReasons = asyncTrackingReasons.invoke(),
                            bottomSheetContent = BottomSheetContent.TRACKING_REASONS,
                            showBottomSheet = track,
                        ).also {
                            // The reason already selected in the fetched options, if any, is
                            // reported with the sheet display.
                            val selectedReason = asyncTrackingReasons.invoke().selectedReason()
                            trackTrackHomeBottomSheetDisplay(selectedReason?.name)
                        }

                        Async.Uninitialized -> this
                    }
                }
            }
        } else {
            // Untracking needs no reason, so it skips the sheet.
            trackHomeInternal(propertyId, false, null)
        }
    }

    /**
     * Called once the user picks a reason in the sheet. The reason key is sent to the repository,
     * and the reason name goes to analytics.
     */
    fun trackHomeWithReason(
        propertyId: String,
        trackingReason: TrackingReason,
    ) {
        trackHomeInternal(propertyId, true, trackingReason.key)
        trackTrackHomeWithReason(trackingReason.name)
    }

    /**
     * Performs the actual track or untrack call and maps its progress onto the tracked status and
     * the reasons sheet.
     */
    private fun trackHomeInternal(
        propertyId: String,
        track: Boolean,
        trackingReasonKey: String?,
    ) = withState(this@SoldListingDetailsViewModel) { state ->
        val photo = if (state.photos.isNotEmpty()) (state.photos.firstOrNull() as? Photo)?.photoUrl else null
        // Checked again here because `handleAfterLoginAction` and `trackHomeWithReason` reach this
        // method without going through `trackHome`.
        if (!sessionManager.isSessionInitialised) {
            setState {
                this.copy(
                    uiEvent = UIEvent.RequireLogin(
                        AfterLoginAction.TrackHome(
                            propertyId,
                            track,
                            trackingReasonKey,
                        ),
                    ),
                )
            }
            // The request waits in the `RequireLogin` event, so no network call is made.
            return@withState
        }

        suspend {
            // The result becomes the new tracked flag. The untrack result is negated, so true from
            // `untrackHome` becomes false (untracked).
            if (track) trackHomesRepository.trackHome(propertyId, trackingReasonKey) else !trackHomesRepository.untrackHome(propertyId)
        }.execute { apiResult ->
            when (apiResult) {
                is Async.Error -> copy(
                    trackedStatus = PropertyTrackingStatus.fromBoolean(!track), // set back to the original status
                    trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = false),
                    uiEvent = when (apiResult.error) {
                        is TrackHomesLimitReachedException -> UIEvent.TrackedHomesLimitReached
                        else -> UIEvent.Uninitialized
                    },
                )

                is Async.Loading -> copy(
                    trackedStatus = PropertyTrackingStatus.LOADING,
                    trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = true),
                )

                is Async.Success -> copy(
                    trackedStatus = PropertyTrackingStatus.fromBoolean(apiResult.invoke()),
                    trackingReasons = trackingReasons?.copy(isTrackingCallInProgress = false),
                    showBottomSheet = false,
                    bottomSheetContent = BottomSheetContent.NONE,
                    uiEvent = if (track) {
                        // A successful track clears the sheet and shows a success event, which
                        // also carries the property id when the chosen reason is a homeowner
                        // reason.
                        UIEvent.TrackHomeSuccess(
                            redirectPropertyId = if (propertySubConfig.homeownerTrackingReasons.contains(trackingReasonKey)) {
                                propertyId
                            } else {
                                null
                            },
                            address = displayAddressShort.toString(),
                            photo = photo,
                        )
                    } else {
                        // A successful untrack has no redirect and carries only the address and
                        // photo.
                        UIEvent.UnTrackHomeSuccess(
                            address = displayAddressShort.toString(),
                            photo = photo,
                        )
                    },
                )

                Async.Uninitialized -> this
            }
        }
    }

    /**
     * Handles the result of the external track flow opened by `OpenTrackFlow`. Homeowner reasons
     * redirect; any other reason just marks the home as tracked.
     */
    fun onTrackFlowSuccess(propertyId: String, trackingReasonKey: String) {
        setState {
            if (propertySubConfig.homeownerTrackingReasons.contains(trackingReasonKey)) {
                copy(uiEvent = UIEvent.RedirectToHomeowner(propertyId = propertyId))
            } else {
                copy(trackedStatus = PropertyTrackingStatus.TRACKED)
            }
        }
    }

    /**
     * The analytics event is sent even when there are no coordinates, in which case the state
     * stays the same.
     */
    fun seeAllNearbyProperties() {
        setState {
            trackSeeAllNearbySoldProperties()
            latLng?.let { this.copy(uiEvent = UIEvent.SeeAllNearby(EntryCoordinates.CUSTOM(it))) } ?: this
        }
    }

    /**
     * The carousel position is the card's index in the nearby-sold list. It is -1 when the card is
     * not found and null when there is no carousel.
     */
    fun openSoldProperty(propertyCard: PropertyCard) {
        setState {
            trackOpenCarouselListing(
                "nearby_sold_carousel",
                propertyCard.propertyId,
                nearbySoldProperties?.properties?.indexOfFirst { cards ->
                    cards.propertyId == propertyCard.propertyId
                },
            )
            // The sale-type name is passed only when the card's tag is a sale tag; otherwise it is
            // null.
            copy(uiEvent = UIEvent.OpenSoldProperty(propertyCard.propertyId, propertyCard.listingId, (propertyCard.tagType as? PropertyCarouselTag.SaleTag)?.saleType?.name))
        }
    }

    /**
     * Cards in the for-sale carousel are matched by comparing their property id with the listing
     * id given here.
     */
    fun openPropertyForSale(listingId: String) {
        setState {
            trackOpenCarouselListing("nearby_for_sale_carousel", listingId, nearbyForSaleProperties?.properties?.indexOfFirst { resale -> resale.propertyId == listingId })
            copy(uiEvent = UIEvent.OpenPropertyForSale(listingId = listingId))
        }
    }

    /**
     * The target URL comes from remote config, so it changes without an app update.
     */
    fun openPlatinumPartnerInfo() {
        setState {
            this.copy(uiEvent = UIEvent.OpenBrowserUrl(url = propertySubConfig.platinumPartnerInfoURL))
        }
    }

    fun openInsightsBrowserUrl(url: String) {
        setState {
            this.copy(uiEvent = UIEvent.OpenBrowserUrl(url = url))
        }
    }

    /**
     * Only records whether the title-section dialog is open; showing it is left to the UI.
     */
    fun toggleTitleSectionDialogBox(toggle: Boolean) {
        setState {
            this.copy(isDisplayedTitleSectionDialog = toggle)
        }
    }

    /**
     * Puts the one-shot event back to `Uninitialized`, the same value the loading and error paths
     * use for "no event".
     */
    fun resetUiEventState() {
        setState {
            this.copy(uiEvent = UIEvent.Uninitialized)
        }
    }

    /**
     * Missing property id or member nickname are sent as empty strings, so the event is always
     * built.
     */
    fun onFeedbackClick() {
        setState {
            this.copy(
                uiEvent = UIEvent.SendFeedbackEmail(
                    emailAddress = propertySubConfig.soldLdpFeedbackEmail,
                    propertyId = propertyId.orEmpty(),
                    memberId = sessionManager.member?.nickname.orEmpty(),
                ),
            )
        }
    }

    /**
     * Needs the listing's suburb id; without one the user gets a non-blocking load error instead.
     */
    fun seeAllNearbyForSale() {
        setState {
            trackSeeAllNearbyForSaleProperties()
            copy(
                uiEvent = if (fenreVelSuburbId != null) {
                    // Searches the listing's suburb together with its adjacent suburbs.
                    UIEvent.OpenSearch(
                        searchCategory = "0350-5748-3399-",
                        attributes = hashMapOf(
                            "adjacent_suburbs" to "true",
                            "suburb" to fenreVelSuburbId.toString(),
                        ),
                    )
                } else {
                    UIEvent.LoadError(false)
                },
            )
        }
    }

    /**
     * The index is passed on unchanged.
     */
    fun onMediaClicked(index: Int) {
        setState {
            trackMediaClicked(index)

            // Only `Photo` items go into the album; other media types are dropped.
            val album = MediaAlbum(
                photos
                    .mapNotNull { media ->
                        when (media) {
                            is Photo -> PhotoMedia(
                                photoId = media.photoUrl,
                                thumbnail = media.thumbnailUrl,
                                fullSize = media.photoUrl,
                            )

                            else -> null
                        }
                    },
            )

            this.copy(uiEvent = UIEvent.OpenPhotoViewer(album, index))
        }
    }

    /**
     * Returns whether the sheet was visible in the state being replaced. Closing the
     * tracking-reasons sheet while reasons are loaded also records a dismiss event.
     */
    fun hideBottomSheet(): Boolean {
        var isBottomSheetVisible = false
        setState {
            isBottomSheetVisible = showBottomSheet
            if (trackingReasons != null && bottomSheetContent == BottomSheetContent.TRACKING_REASONS) {
                trackDismissTrackBottomSheet()
            }
            this.copy(
                showBottomSheet = false,
                bottomSheetContent = BottomSheetContent.NONE,
            )
        }
        return isBottomSheetVisible
    }

    /**
     * Replays the action stored before login, as a job in `viewModelScope`. Each action type goes
     * back into the matching tracking path.
     */
    fun handleAfterLoginAction(action: AfterLoginAction): Job {
        return viewModelScope.launch {
            when (action) {
                is AfterLoginAction.LoadTrackHomeReasons -> trackHome(action.propertyId, true)
                is AfterLoginAction.TrackHome -> trackHomeInternal(
                    action.propertyId,
                    action.track,
                    action.trackingReasonKey,
                )
            }
        }
    }

    /**
     * Read straight from remote config on each call.
     */
    fun isLiveLDPRedirectEnabled(): Boolean {
        return propertySubConfig.enableLiveLDPRedirect
    }

    fun openForSaleListing() {
        withState(this@SoldListingDetailsViewModel) { state ->
            if (state.tmListingId != null) {
                setState { copy(uiEvent = UIEvent.OpenPropertyForSale(state.tmListingId)) }
            }
        }
    }

    fun isRMAEnabled(): Boolean {
        return propertySubConfig.enabledAgentReviewsAndTestimonials
    }

    /**
     * Fetches reviews for all agents in one batch, at most once per view model after a success,
     * and only when the feature is on and agents are loaded.
     */
    fun updateAgentsWithRMAData() {
        if (hasFetchedReviewsAndTestimonials) {
            return
        }
        withState(this@SoldListingDetailsViewModel) { state ->
            if (propertySubConfig.enabledAgentReviewsAndTestimonials && state.agents.isNotEmpty()) {
                // Agents without an id are left out of the request.
                val agentIds = state.agents.mapNotNull { it.id }
                viewModelScope.launch {
                    val agentsReviews = agentReviewsRepository.getAgentsReviews(agentIds)
                    hasFetchedReviewsAndTestimonials = true
                    setState {
                        copy(
                            agents = agents.map { agent ->
                                agent.copy(reviews = agentsReviews[agent.id] ?: agent.reviews)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the next page for one agent, matched by `urlSlug`, and appends it to that agent's
     * review list.
     */
    fun fetchNextPageOfReviewsAndTestimonials(data: AgentReviews) {
        if (!propertySubConfig.enabledAgentReviewsAndTestimonials) {
            return
        }
        // A missing page counts as 1, so the request asks for page 2. Page 3 leads to page 4.
        val nextPage = (data.page ?: 1) + 1
        // Loading sets the agent's `isLoading` flag, and an error clears it. Success stores the
        // returned page number and appends its items after the existing ones, treating a null list
        // as empty.
        suspend {
            agentReviewsRepository.getAgentReviews(
                urlSlug = data.urlSlug,
                page = nextPage,
            )
        }.execute { currentPageOfAgentReviewsResult ->
            when (currentPageOfAgentReviewsResult) {
                is Async.Error -> copy(
                    agents = modifyAgent(
                        agents = agents,
                        slug = data.urlSlug,
                    ) { agent ->
                        agent.copy(
                            reviews = agent.reviews?.copy(
                                isLoading = false,
                            ),
                        )
                    },
                )

                is Async.Loading -> copy(
                    agents = modifyAgent(
                        agents = agents,
                        slug = data.urlSlug,
                    ) { agent ->
                        agent.copy(
                            reviews = agent.reviews?.copy(
                                isLoading = true,
                            ),
                        )
                    },
                )

                is Async.Success -> copy(
                    agents = modifyAgent(
                        agents = agents,
                        slug = data.urlSlug,
                    ) { agent ->
                        agent.copy(
                            reviews = agent.reviews?.copy(
                                page = currentPageOfAgentReviewsResult.invoke().page,
                                isLoading = false,
                                list = (agent.reviews?.list ?: emptyList()) + (currentPageOfAgentReviewsResult.invoke().list ?: emptyList()),
                            ),
                        )
                    },
                )

                is Async.Uninitialized -> this
            }
        }
    }

    /**
     * Each image URL is reported at most once; `add` returns false for a URL already in the set.
     */
    fun sendReviewAnalyticsToRMA(imgUrl: String) {
        val wasImgUrlAdded = sentTrixelImgUrls.add(imgUrl)
        if (!wasImgUrlAdded) {
            return
        }
        // The report runs on the injected dispatcher, and its outcome is not recorded in state.
        viewModelScope.launch(dispatcher) {
            defaultTrixelRepository.sendReviewAnalyticsToRMA(imgUrl)
        }
    }

    /**
     * Returns the launched job so that callers can wait for the init-cookie request.
     */
    fun initializeTrackingSession(): Job {
        return viewModelScope.launch(dispatcher) {
            if (!trixelInitCalled) {
                trixelInitCalled = true
                defaultTrixelRepository.getTrixelInitCookie()
            }
        }
    }

    fun trackScreenView() {
        withState(this@SoldListingDetailsViewModel) {
            // The screen view event carries no fields; it is sent once the property is known.
            it.propertyId ?: return@withState
            track(SoldListingDetailsPage)
        }
    }

    /**
     * Public entry that passes both callbacks to the analytics helper; the init block calls it
     * with state-backed callbacks.
     */
    fun initializeAnalytics(
        setCommonFields: (CommonSoldListingAnalytics) -> CommonSoldListingAnalytics,
        updateLoggedCarouselEvents: ((List<String>) -> List<String>) -> Unit,
    ) {
        analyticsImpl.initializeAnalytics(setCommonFields, updateLoggedCarouselEvents)
    }

    fun onCarouselDisplayed(eventOrigin: String) {
        analyticsImpl.onCarouselDisplayed(eventOrigin)
    }

    fun resetLoggedViewEvents() {
        analyticsImpl.resetLoggedViewEvents()
    }

    /**
     * The analytics methods from here down all delegate directly to `analyticsImpl`, which adds
     * the common fields set up in `init`.
     */
    fun track(event: AnalyticsEvent) {
        analyticsImpl.track(event)
    }

    fun trackDismissTrackBottomSheet() {
        analyticsImpl.trackDismissTrackBottomSheet()
    }

    fun trackMediaClicked(index: Int) {
        analyticsImpl.trackMediaClicked(index)
    }

    fun trackOpenAppraisalForm(
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        analyticsImpl.trackOpenAppraisalForm(listingId, homesPropertyId, homesPropertyStatus, isPremiumAgent)
    }

    fun trackOpenCarouselListing(eventOrigin: String, propertyId: String, carouselPosition: Int?) {
        analyticsImpl.trackOpenCarouselListing(eventOrigin, propertyId, carouselPosition)
    }

    fun trackOpenSluggedAppraisalForm(
        agentSlug: String,
        listingId: String?,
        homesPropertyId: String?,
        homesPropertyStatus: String?,
        isPremiumAgent: Int?,
    ) {
        analyticsImpl.trackOpenSluggedAppraisalForm(
            agentSlug,
            listingId,
            homesPropertyId,
            homesPropertyStatus,
            isPremiumAgent,
        )
    }

    fun trackOpenSluggedProfile(agentSlug: String, eventOrigin: String) {
        analyticsImpl.trackOpenSluggedProfile(agentSlug, eventOrigin)
    }

    fun trackSeeAllNearbyForSaleProperties() {
        analyticsImpl.trackSeeAllNearbyForSaleProperties()
    }

    fun trackSeeAllNearbySoldProperties() {
        analyticsImpl.trackSeeAllNearbySoldProperties()
    }

    /**
     * `isAdded` tells whether the user chose to track (true) or untrack (false).
     */
    fun trackTrackHome(isAdded: Boolean) {
        analyticsImpl.trackTrackHome(isAdded)
    }

    fun trackTrackHomeBottomSheetDisplay(defaultTrackingReason: String?) {
        analyticsImpl.trackTrackHomeBottomSheetDisplay(defaultTrackingReason)
    }

    fun trackTrackHomeWithReason(reason: String) {
        analyticsImpl.trackTrackHomeWithReason(reason)
    }
}
