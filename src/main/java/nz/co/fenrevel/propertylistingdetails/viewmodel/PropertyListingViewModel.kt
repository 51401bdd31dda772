/*
 * Holds the state of a property listing detail screen and turns user taps into state updates,
 * navigation events and background loads. setListingDetails must run first. It stores the request
 * details that later loaders read, maps the listing into the screen sections, starts watching its
 * watchlist status and, for residential rentals, starts loading viewing times. Each section loader
 * (insights, schools, sponsor ad, partner cards, advertisement, related listings) runs a suspend
 * block through execute and hands the resulting Async to a reducer that writes into
 * PropertyListingState. Many user intents read the loaded listing with withState and return early
 * when it is missing, then set a reducer that carries a UI event. Watchlist changes instead
 * publish their outcome on a separate flow that the fragment clears with uiEventHandled.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent as WatchlistUIEvent
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepository
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Event.OpenHome.RequestAViewing
import nz.co.fenrevel.propertylistingdetails.analytics.Event.RentiApplyTapped
import nz.co.fenrevel.propertylistingdetails.analytics.Event.AppraisalRequestLdpCtaTapped
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.BookingCancelled
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ListingDetail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PartnerCard
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FenreVelInsuranceWebsite
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.fenrevel.analytics.event.AppraisalAnalyticsQuery
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingEvent
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingsAction
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementRepository
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardType
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.toPartnerCard
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsRepository
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorRepository
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailAttributesMapper
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.generatePropertyEmailRecipient
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.AdvertiserStickyType
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyAttributeMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.listing
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.RentiViewingTimesUseCase
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.ViewingTimesSectionMapper
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ViewingTrackerDataSource
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ViewingTrackerRepository
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ViewingTrackerUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.fenrevel.util.generateUri
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.extensions.listing.property.urlPath
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.co.fenrevel.extensions.listing.property.generateOpenHomeLocation
import nz.co.fenrevel.extensions.listing.property.hasOpenHomesSupport
import nz.co.fenrevel.extensions.listing.property.showSchoolsData
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepository
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager

/**
 * Starts from an empty PropertyListingState. Nothing listing-specific is shown until
 * setListingDetails is given a listing that has already been fetched.
 */
class PropertyListingViewModel(
    val appConfig: RemoteConfig,
    internal val analytics: Analytics,
    internal val sessionManager: SessionManager,
    internal val wrapper: FenreVelWrapper,
    internal val watchlistUseCase: WatchlistUseCase,
    private val rentiViewingTimesUseCase: RentiViewingTimesUseCase,
    internal val sponsorRepository: SponsorRepository,
    internal val propertyInsightsRepository: PropertyInsightsRepository,
    internal val schoolRepository: PropertySchoolsRepository,
    private val noteRepository: NoteRepository,
    private val partnerCardsRepository: PartnerCardsRepository,
    private val sectionsMapper: PropertyListingSectionsMapper,
    private val relatedPropertiesRepository: RelatedPropertiesRepository,
    internal val listingEngagementRepository: ListingEngagementRepository,
    private val homesRepository: HomesRepository,
    private val trendsRepository: TrendsRepository,
    private val advertisementUseCase: AdvertisementUseCase,
    val configuration: PropertyListingDetailsConfiguration,
    private val propertyFilesRepository: PropertyFilesRepository,
    private val agentUpdatesRepository: AgentUpdatesRepository,
    private val viewedListingsManager: ViewedListingManager,
    private val poiTravelTimeUseCase: POITravelTimeUseCase,
    private val poiMapMarkersUseCase: PoiMapMarkersUseCase,
    private val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<PropertyListingState>(
    PropertyListingState()
) {
    companion object {
        /**
         * Class name passed to LogErrorExceptionHandler on the engagement submission coroutine.
         */
        private val TAG = PropertyListingViewModel::class.java.name
    }

    // Read through the getter on each access. When it is null, every flag check below that
    // compares with == true fails, which turns off Renti, viewing tracker, the appraisal card and
    // card subtitles.
    private val listingDetailsSubConfig: PropertyListingDetailsSubConfig?
        get() = appConfig.getSubConfig(PropertyListingDetailsSubConfig::class)

    /**
     * Events of the watchlist use case, which the fragment runs as the listing screens do.
     */
    private val _uiEvent = MutableStateFlow<WatchlistUIEvent>(WatchlistUIEvent.Uninitialized)
    // Read-only view for the fragment. An event stays current until uiEventHandled resets it, so a
    // new collector still sees it. Setting an event equal to the current one does not emit again.
    val uiEvent: StateFlow<WatchlistUIEvent> = _uiEvent.asStateFlow()

    /**
     * Viewing times come from the viewing tracker API of the same wrapper the listing loads from.
     */
    internal val viewingTimesUseCase = ViewingTrackerUseCase(
        ViewingTrackerRepository(ViewingTrackerDataSource(wrapper), ioDispatcher),
        ViewingTimesSectionMapper,
    )

    // Set by setListingDetails. reloadViewingTimes, the listingId-based loaders and the
    // related-listing watchlist change read it, so calling any of them earlier throws
    // UninitializedPropertyAccessException.
    internal lateinit var _requestDetails: ListingRequestDetails
    // Chosen on each setListingDetails call. It routes reloadViewingTimes and
    // userIntentBookViewing between the tracker path and the Renti path.
    private var viewingTimesType: ViewingTimeType? = null

    // Listing ids of related listings that already have a watchlist observer, so that each id gets
    // only one observer.
    private val observedRelatedListingIds = mutableSetOf<String>()

    // Call this before any loader that reads _requestDetails. Calling it again replaces the
    // sections from the new listing but registers another watchlist observer for it.
    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        _requestDetails = requestDetails

        // One state update fills every section that can be derived from the listing alone.
        // partnerCardsResponse is seeded with at most the appraisal card, and loadPartnerCardsData
        // merges loaded cards into it later. The cart count falls back to 0 without a session
        // summary.
        setState {
            // The advertiser type makes the two advertiser sections exclusive: PRIVATE fills only
            // the private section, AGENT only the agents section, and any other value leaves both
            // null. stickyContactType works the same way: GENERAL gets the advertiser sticky bar,
            // RENTAL the rental bar, and other types get neither.
            val advertiserType = sectionsMapper.advertiserType(listing)
            val stickyContactType = sectionsMapper.stickyContactType(listing)

            copy(
                listingState = listingState.copy(
                    listingResponse = Async.Success(listing),
                    isOnWatchlist = listing.isOnWatchList,
                    chartCount = sessionManager.summary?.shoppingCartCount ?: 0,
                    isToolbarActionsEnabled = appConfig.miscSubConfig().isLdpAppBarActionsEnabled,
                ),
                titleData = sectionsMapper.mapTitle(listing),
                brandingData = sectionsMapper.mapBranding(listing),
                privateAdvertiserData = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.PRIVATE) {
                    sectionsMapper.mapPrivateAdvertiserSection(listing)
                } else {
                    null
                },
                agentsSectionUiData = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.AGENT) {
                    sectionsMapper.mapAgentsSection(listing)
                } else {
                    null
                },
                advertiserStickySectionUIData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.GENERAL) {
                    sectionsMapper.mapAdvertiserStickySection(listing)
                } else {
                    null
                },
                rentalStickySectionUIData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.RENTAL) {
                    sectionsMapper.mapRentalStickySection(listing)
                } else {
                    null
                },
                openHomeUIData = if (listing.hasOpenHomesSupport) {
                    // Mapped only when the listing supports open homes. A null list becomes empty,
                    // so a supporting listing with no open homes still gets mapped data rather
                    // than null.
                    listing.openHomes.orEmpty().let(sectionsMapper::mapOpenHome)
                } else {
                    null
                },
                mediaData = Async.Success(sectionsMapper.assembleMedia(listing)),
                partnerCardsResponse = appraisalCTA(listing)?.let { listOf(it) } ?: emptyList(),
                footerUiData = sectionsMapper.mapFooter(listing),
            )
        }

        // Keeps isOnWatchlist in step after the initial value copied from the listing above. The
        // observer is tied to viewModelScope.
        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchList ->
            setState { copy(listingState = listingState.copy(isOnWatchlist = isOnWatchList)) }
        }

        // Skipped for a listing without attributes, which leaves any earlier attribute groups in
        // state.
        generateAttributes(listing)

        // The type is stored for every listing, but times are fetched here only for residential
        // rentals. For example, a RENTI type on a listing that is not a residential rental loads
        // nothing now, yet userIntentBookViewing still follows the Renti path for it.
        viewingTimesType = viewingTimesType(listing).also { timesType ->
            if (listing.isPropertyResidentialToRent()) {
                if (timesType == ViewingTimeType.VIEWING_TIMES) {
                    getViewingTimes(listing.listingId)
                }
                if (timesType == ViewingTimeType.RENTI) {
                    getRentiViewTimes()
                }
            }
        }
    }

    // Renti is checked first, so a listing that supports both, with both flags on, gets RENTI. The
    // result is null when neither flag-and-support pair holds, including when the sub-config is
    // missing.
    private fun viewingTimesType(listing: Listing): ViewingTimeType? =
        when {
            listingDetailsSubConfig?.rentiEnabled == true && listing.isRentiViewingSupported -> {
                ViewingTimeType.RENTI
            }

            listingDetailsSubConfig?.viewingTrackerEnabled == true && listing.isViewingTrackerSupported -> {
                ViewingTimeType.VIEWING_TIMES
            }

            else -> null
        }

    // Builds three attribute lists from one listing and stores them together through
    // SetAttributeGroupsReducer, so all three change in the same update.
    private fun generateAttributes(listing: Listing) {
        val listingAttributes = listing.attributes
        if (!listingAttributes.isNullOrEmpty()) {
            // This display list feeds both the iconised list and the promoted attributes.
            val attributeDisplayList = DetailAttributesMapper().getAttributeDisplayList(listing)

            // Each display attribute is paired with an icon attribute for the listing's category.
            // Entries whose icon has no order are then dropped from the capped list. For example,
            // ten ordered and two unordered attributes leave the eight with the lowest order
            // values.
            val iconisedAttributeList = PropertyAttributeMapper.mapAttributesToIconisedAttribute(
                attributes = attributeDisplayList,
                category = listing.getPropertyCategory(),
            )

            // At most eight ordered attributes are shown with icons
            val attributeDisplayLimit = iconisedAttributeList.filterNot { it.iconisedAttribute?.order == null }
                .sortedBy { it.iconisedAttribute?.order }.take(8)

            // Promoted attributes are taken from the full display list, not from the eight-item
            // capped one.
            val promotedAttributes = generatePromotedAttributes(
                attributeDisplayList,
                listing.getPropertyCategory(),
            )

            // Quick-glance attributes come from the full iconised list, so the eight-item cap does
            // not apply to them.
            val quickGlanceAttributes = generateQuickAttributes(
                iconAttributes = iconisedAttributeList,
                propertyCategory = listing.getPropertyCategory(),
            )
            val attributeGroups = AttributeGroups(
                attributes = attributeDisplayLimit,
                promotedAttributes = promotedAttributes,
                quickAttributes = quickGlanceAttributes,
            )
            setState(SetAttributeGroupsReducer(attributeGroups))
        }
    }

    // Returns bedrooms, bathrooms and one combined parking entry for FOR_SALE, NEW_HOMES,
    // LIFESTYLE and RENT, and an empty list for any other category. Bedrooms and bathrooms keep
    // their order from the iconised list. Parking, when createTotalParkingAttributes returns
    // non-null, is always appended last. For example, a rental with bedroom, bathroom and parking
    // attributes yields bedrooms, bathrooms, then parking.
    private fun generateQuickAttributes(
        iconAttributes: List<DetailsAttribute>,
        propertyCategory: PropertyCategory,
    ): List<DetailsAttribute> {
        return if (propertyCategory == PropertyCategory.FOR_SALE ||
            propertyCategory == PropertyCategory.NEW_HOMES ||
            propertyCategory == PropertyCategory.LIFESTYLE ||
            propertyCategory == PropertyCategory.RENT
        ) {
            val quickGlanceAttributes = iconAttributes
                .filter {
                    it.iconisedAttribute is PropertyIconAttribute.Bedrooms ||
                        it.iconisedAttribute is PropertyIconAttribute.Bathrooms
                }
                .toMutableList()

            PropertyAttributeMapper.createTotalParkingAttributes(
                iconAttributes,
            )?.let {
                quickGlanceAttributes.add(it)
            }

            quickGlanceAttributes.toList()
        } else {
            listOf()
        }
    }

    private fun generatePromotedAttributes(
        attributes: List<DetailsAttribute>,
        propertyCategory: PropertyCategory,
    ): List<DetailsAttribute> {
        return PropertyAttributeMapper.pullAttributesForDisplay(
            attributes,
            propertyCategory,
        )
    }

    // Does nothing until the listing has loaded. The reducer receives the whole listing.
    fun userIntentViewAllAttributes() {
        withState(this) {
            val listing = it.listingState.listingResponse() ?: return@withState
            setState(AllAttributesStateUpdate(listing))
        }
    }

    // Requires both a loaded listing and a geographic location; otherwise the tap is ignored. The
    // map URI combines the location with the listing's location text.
    fun userIntentMapTap() {
        withState(this) {
            if (it.listingResponse is Async.Success) {
                val listing = it.listingResponse() ?: return@withState

                listing.geographicLocation?.let { location ->
                    val intent = IntentNavigation.openMap(
                        location.generateUri(listing.propertyLocation()),
                    )
                    setState(MapTapStateUpdate(UIEvent.IntentNavigationEvent(intent)))
                }
            }
        }
    }

    // withState runs UserIntentMediaItemTapped, which receives this view model together with the
    // tapped media and its index.
    fun userIntentMediaItemTapped(index: Int, media: Media) = withState(
        UserIntentMediaItemTapped(media, this, index),
    )

    // Sets state directly, without checking that a listing has loaded.
    fun userIntentViewVideo(videoMedia: VideoMedia) {
        setState(VideoStateUpdate(videoMedia))
    }

    // Follows the type chosen in setListingDetails. Any type other than VIEWING_TIMES, null
    // included, takes the Renti path, which itself requests nothing without a session.
    fun reloadViewingTimes() {
        if (viewingTimesType == ViewingTimeType.VIEWING_TIMES) {
            getViewingTimes(_requestDetails.listingId)
        } else {
            getRentiViewTimes()
        }
    }

    // Logged-in users get available and booked times combined; without a session only available
    // times are fetched. The result is reduced by ViewingTimesReducer on ioDispatcher.
    internal fun getViewingTimes(listingId: String) {
        suspend {
            if (sessionManager.isSessionInitialised) {
                viewingTimesUseCase.getCombinedAvailableAndBookedTimes(listingId)
            } else {
                viewingTimesUseCase.getAvailableTimes(listingId)
            }
        }.execute(ioDispatcher, reducer = ViewingTimesReducer)
    }

    // There are three gates. No session sets the login update. A basic member gets
    // BookViewingStateUpdate. A full member books by viewing-times type. The tracker path needs
    // viewingId, converted with toInt, and the Renti path needs an end time; a missing value drops
    // the tap silently, as does a null type.
    fun userIntentBookViewing(viewingTimeUIData: ViewingTimeUIData) {
        if (sessionManager.isSessionInitialised) {
            if (sessionManager.summary?.isBasic == true) {
                this.setState(BookViewingStateUpdate(viewingTimeUIData))
            } else {
                when (viewingTimesType) {
                    ViewingTimeType.VIEWING_TIMES -> {
                        viewingTimeUIData.viewingId?.let {
                            val viewingTimeBooking = ViewingTrackerViewingTime(
                                it.toInt(),
                                viewingTimeUIData.date,
                            )
                            cancelAndBook(viewingTimeBooking)
                        }
                    }

                    ViewingTimeType.RENTI -> {
                        viewingTimeUIData.endTime?.let {
                            bookRentiViewingTime(
                                RentiBookingTime(viewingTimeUIData.date, it),
                            )
                        }
                    }

                    else -> Unit
                }
            }
        } else {
            this.setState(BookViewingLoginStateUpdate)
        }
    }

    // A null time is ignored. Otherwise the time goes through the same cancel-then-book check as a
    // direct booking.
    fun userIntentBookViewingAfterLogin(viewingtrackerTime: ViewingTrackerViewingTime?) {
        if (viewingtrackerTime == null) return
        cancelAndBook(viewingtrackerTime)
    }

    // Does nothing before the listing loads. If the loaded times already contain a booked entry,
    // cancelBookingRequest runs first, and CancelAndBookResultReducer receives the new time and
    // the state snapshot to continue with. With no booked entry, ViewingTrackerBookEvent is
    // emitted straight away with false as its third argument.
    private fun cancelAndBook(viewingTrackerTime: ViewingTrackerViewingTime) {
        withState(this) { state ->
            if (state.listingResponse is Async.Success) {
                // Only the first booked entry matters. A null response counts as having no
                // booking.
                val bookedViewingTime = state.viewingTimesResponse()?.firstOrNull { booked ->
                    booked.isBooked
                }
                if (bookedViewingTime != null) {
                    suspend { cancelBookingRequest() }.execute(
                        ioDispatcher,
                        reducer = CancelAndBookResultReducer(this, state, viewingTrackerTime),
                    )
                } else {
                    this.setState(
                        PropertyUIEvent.ViewingTrackerBookEvent(
                            (state.listingResponse as Async.Success<Listing>).invoke(),
                            viewingTrackerTime,
                            false,
                        ).let { uiEvent ->
                            CancelAndBookNavigationReducer(UIEvent.NavigationEvent(uiEvent))
                        }
                    )
                }
            }
        }
    }

    private fun bookRentiViewingTime(viewingTrackerTime: RentiBookingTime) {
        withState(BookRentiViewingTimeStateHandler(viewingTrackerTime, this))
    }

    // Loading results leave state unchanged, and every other result becomes a navigation event.
    // Only a Success whose payload reports isSuccess counts as a successful cancel. That case
    // tracks BookingCancelled and reloads tracker times from inside the reducer. A failed Async
    // and an isSuccess of false both give the cancel error event.
    fun userIntentCancelViewingTimeBooking() {
        suspend {
            viewingTimesUseCase.cancelBooking(_requestDetails.listingId)
        }.execute(ioDispatcher) { createViewingTrackerBookingOrEnquiryResponseAsync ->
            if (createViewingTrackerBookingOrEnquiryResponseAsync is Async.Loading) {
                this
            } else {
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            if (createViewingTrackerBookingOrEnquiryResponseAsync is Async.Success &&
                                createViewingTrackerBookingOrEnquiryResponseAsync()?.isSuccess == true
                            ) {
                                listingResponse()?.let { analytics.track(BookingCancelled(it)) }
                                getViewingTimes(_requestDetails.listingId)
                                PropertyUIEvent.ViewingTrackerCancelSuccessEvent
                            } else {
                                PropertyUIEvent.ViewingTrackerCancelErrorEvent
                            },
                        ),
                    ),
                )
            }
        }
    }

    // Viewing times carry only a start, so the end time is null. Open homes pass both ends.
    fun userIntentViewingTimeAddToCalendar(viewingTime: ViewingTimeUIData) {
        executeOpenAddToCalendar(viewingTime.date.time, null)
    }

    // Shares executePropertyContactFlow with userIntentContactAgent, so both taps behave
    // identically.
    fun userIntentRequestViewing() {
        executePropertyContactFlow()
    }

    // Ignored before the listing loads. The fetch is told whether agency is non-null, and the
    // reducer receives the listing and this view model.
    fun loadPropertyInsights() {
        withState(this) { state ->
            val listing = state.listingResponse() ?: return@withState
            suspend { fetchPropertyInsights(listing.agency != null) }.execute(
                ioDispatcher,
                reducer = PropertyInsightsReducer(listing, this),
            )
        }
    }

    fun userIntentContactAgent() {
        executePropertyContactFlow()
    }

    fun userIntentPropertyInsightsShowInformation(url: String) {
        setState(PropertyInsightsShowInformationUpdate(url))
    }

    // Records an engagement, then picks one event in order. An email intent comes first when the
    // listing yields an email recipient, regardless of session. Otherwise a logged-in basic member
    // gets an upgrade-profile event with the upgrade_profile_request extra, a full member gets
    // ViewingTrackerEvent, and anyone else gets a login event. The recipient function runs twice,
    // once to test and once to build the intent.
    private fun executePropertyContactFlow() {
        withState(this) {
            val listing = it.listingResponse() ?: return@withState

            // Submitted before choosing the event, so a tap that ends at the login screen still
            // counts as engagement.
            submitListingEngagement()

            val uiEvent = when {
                listing.generatePropertyEmailRecipient() != null -> {
                    UIEvent.IntentNavigationEvent(
                        IntentUtil.getEmailIntent(
                            listing.generatePropertyEmailRecipient()!!,
                            "Trade Me Property Listing ${listing.listingId} - ${listing.title}",
                        ),
                    )
                }

                sessionManager.isSessionInitialised -> {
                    if (sessionManager.summary?.isBasic == true) {
                        UIEvent.NavigationEvent(
                            FragmentNavigation.UpgradeProfileEvent(
                                Intent().putExtra("upgrade_profile_request", 202),
                            ),
                        )
                    } else {
                        UIEvent.NavigationEvent(PropertyUIEvent.ViewingTrackerEvent(listing))
                    }
                }

                else -> UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(307))
            }
            setState(PropertyContactFlowReducer(uiEvent))
        }
    }

    // The sponsor ad is fetched only when the listing's category starts with one of the configured
    // categories. For example, a configured "A" matches a listing category "A-B". With no listing
    // loaded the comparison is never true, so nothing loads.
    fun loadSponsorAd() {
        withState(this) { state ->
            val sponsoredCategory = appConfig.adsSubConfig().parseSponsorAdInListingCategories().firstOrNull { category ->
                state.listingState.listingResponse()?.category?.startsWith(category) == true
            }
            sponsoredCategory?.let {
                suspend { fetchSponsorAd() }.execute(
                    ioDispatcher,
                    reducer = SponsorAdStateUpdate,
                )
            }
        }
    }

    // Tracks ViewMortgageCalculator for every sponsor opened this way. Only
    // userIntentOpenPartnerCard calls it, for SPONSOR cards.
    private fun userIntentOpenSponsor(title: String, url: String, color: Int?) {
        trackAnalytics(Event.ViewMortgageCalculator)
        setState(OpenSponsorUpdate(title, url, color))
    }

    // Renti times require a session; without one nothing is requested and state stays as it was.
    private fun getRentiViewTimes() {
        if (sessionManager.isSessionInitialised) {
            suspend {
                rentiViewingTimesUseCase(_requestDetails.listingId)
            }.execute(reducer = RentiViewTimesReducer)
        }
    }

    // All three conditions must hold: the listing has loaded, the schools flag is on in the
    // property sub-config, and the listing's showSchoolsData is true.
    fun loadSchoolsData() {
        withState(this) {
            if (it.listingResponse is Async.Success &&
                appConfig.propertySubConfig().propertySchoolsDataEnabled &&
                ((it.listingResponse as Async.Success<Listing>).invoke()).showSchoolsData()
            ) {
                suspend { fetchSchoolsData() }.execute(
                    ioDispatcher,
                    reducer = SchoolsLoadedReducer,
                )
            }
        }
    }

    // The interest event is tracked on every tap, before checking that school data exists. With no
    // data, nothing opens.
    fun userIntentOpenMoreSchools() {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_SCHOOLS_INFORMATION))
        withState(this) { state ->
            state.schoolsData()?.let {
                setState(OpenMoreSchoolsUpdate(it))
            }
        }
    }

    // Agent bars open the call sheet at the bar's agent index. Every other sticky type opens the
    // private advertiser sheet.
    fun userIntentContactStickyAdvertiser(stickyBarUiData: StickyBarUiData) {
        if (stickyBarUiData.type == AdvertiserStickyType.AGENT) {
            userIntentOpenCallAgentsBottomSheet(stickyBarUiData.agentIndex)
        } else {
            userIntentOpenCallPrivateAdvertiserBottomSheet()
        }
    }

    // urlSlug may be null and is passed through unchanged with the loaded listing.
    fun userIntentViewAgentProfile(urlSlug: String?) {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(AgentProfileStateUpdate(this@PropertyListingViewModel, listing, urlSlug))
            }
        }
    }

    fun userIntentOpenPropertyPartnerBottomSheet() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(OpenPropertyPartnerBottomSheetUpdate(this@PropertyListingViewModel, listing))
            }
        }
    }

    fun userIntentViewMoreFromThisOffice() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(MoreFromThisOfficeStateUpdate(listing, this@PropertyListingViewModel))
            }
        }
    }

    fun userIntentOpenCallAgentsBottomSheet(agentIndex: Int?) {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(OpenCallAgentsBottomSheetUpdate(this@PropertyListingViewModel, listing, agentIndex))
            }
        }
    }

    fun userIntentOpenCallPrivateAdvertiserBottomSheet() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(OpenCallPrivateAdvertiserBottomSheetUpdate(this@PropertyListingViewModel, listing))
            }
        }
    }

    // Requires both a loaded listing and its member; if either is missing, the tap is ignored.
    fun userIntentViewMemberSummary() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                listing.member?.let {
                    setState(MemberSummaryStateUpdate(listing, this@PropertyListingViewModel, it))
                }
            }
        }
    }

    fun userIntentViewAdvertiserFeedback() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(AdvertiserFeedbackStateUpdate(listing))
            }
        }
    }

    // A null or blank application URL does nothing and tracks nothing, so the analytics event
    // fires only when a URL will open.
    fun userIntentRentiApply() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                listing.rentiApplicationUrl.nullIfBlank()?.let { url ->
                    analytics.track(RentiApplyTapped(listing.listingId))
                    setState(RentiApplyUpdate(url))
                }
            }
        }
    }

    // Fire-and-forget. The submission runs on ioDispatcher in viewModelScope with
    // LogErrorExceptionHandler(TAG) in its context and calls the two-argument
    // submitListingEngagement with the listing and this view model. Nothing is sent before the
    // listing loads.
    internal fun submitListingEngagement() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
                    submitListingEngagement(listing, this@PropertyListingViewModel)
                }
            }
        }
    }

    // Non-success results, including Loading, keep the current state, as does a null payload. Each
    // card is mapped with the subtitle flag for the current member id. Removal uses equality, so
    // only shown cards equal to a loaded one are dropped before the merge and sort by priority.
    // For example, shown [X p3, A p2] plus loaded [A p2, B p1] gives [B, A, X].
    fun loadPartnerCardsData() {
        suspend {
            partnerCardsRepository.retrievePartnerCards(_requestDetails.listingId)
        }.execute(ioDispatcher) { response ->
            if (response !is Async.Success) return@execute this
            val newPartnerCards = response()?.map { card ->
                card.toPartnerCard(
                    listingDetailsSubConfig?.isBeforeYouBuyCTASubtitlesEnabledForUser(sessionManager.memberId) == true,
                )
            }?.toMutableList() ?: return@execute this
            // Cards already shown are replaced by their freshly loaded versions
            val newList = partnerCardsResponse - newPartnerCards
            copy(
                partnerCardsResponse = (newList + newPartnerCards).sortedBy { it.priority },
            )
        }
    }

    // PARTNER_CARD tracks its analytics name when set and opens its URL when set. SPONSOR goes
    // through the sponsor flow with its title and colour. APPRAISAL starts the appraisal flow. Any
    // other type does nothing. A card without a URL opens nothing, although a partner card still
    // tracks.
    fun userIntentOpenPartnerCard(partnerCard: PartnerCardUIData) {
        when (partnerCard.type) {
            PartnerCardType.PARTNER_CARD -> {
                partnerCard.analyticsEventName?.let {
                    analytics.track(PartnerCard(it))
                }
                partnerCard.callToActionUrl?.let {
                    setState(OpenPartnerCardUpdate(it))
                }
            }

            PartnerCardType.SPONSOR -> {
                partnerCard.callToActionUrl?.let {
                    userIntentOpenSponsor(partnerCard.title, it, partnerCard.color)
                }
            }
            PartnerCardType.APPRAISAL -> { userIntentAppraisalCTAClicked() }
            else -> { /* no-op */ }
        }
    }

    fun userIntentOpenInsurance(url: String) {
        analytics.track(FenreVelInsuranceWebsite)
        setState(OpenInsuranceUpdate(url))
    }

    // Ignored before the listing loads. The change calls the top-level
    // userIntentChangeWatchlistStatus with this view model and the state snapshot, and its outcome
    // appears on uiEvent rather than in PropertyListingState. TOGGLE is the default action.
    fun userIntentChangeWatchlistStatus(
        origin: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE,
    ) {
        withState(this) { state ->
            if (state.listingResponse is Async.Success) {
                launchWatchlistChange { userIntentChangeWatchlistStatus(this, state, origin, action) }
            }
        }
    }

    /**
     * A failed change shows the watchlist error; a change with nothing to show leaves the event
     * as it is.
     */
    private fun launchWatchlistChange(change: suspend () -> WatchlistUIEvent?) {
        // The change runs on ioDispatcher within viewModelScope, so it is cancelled together with
        // the view model.
        viewModelScope.launch(ioDispatcher) {
            val event = try {
                change()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of being
                // reported as a watchlist error.
                throw e
            } catch (e: Exception) {
                WatchlistUIEvent.ErrorEvent(
                    UIErrorEventType.WatchlistError(UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR),
                )
            }
            // The value is set from ioDispatcher, which StateFlow permits from any thread. A null
            // event leaves the current one untouched.
            event?.let { _uiEvent.value = it }
        }
    }

    // The fragment must call this after acting on an event; until then the event stays current.
    fun uiEventHandled() {
        _uiEvent.value = WatchlistUIEvent.Uninitialized
    }

    // The medium-rectangle ad flag in the ads sub-config switches this off entirely. Otherwise the
    // use case, which is also given viewModelScope, returns a result reduced to its request and
    // unit path.
    fun loadAdvertisement() {
        if (!appConfig.adsSubConfig().showPropertyLDPmRecAd) return

        suspend {
            advertisementUseCase.loadAdvertisement(
                listingId = _requestDetails.listingId,
                inScope = viewModelScope,
            ).let { AdDetails(it.adRequest, it.adUnitPath) }
        }.execute(ioDispatcher, reducer = AdvertisementReducer)
    }

    fun userIntentRequestAViewing() {
        executeRequestAViewingFlow()
    }

    // Tracks the add-to-calendar interest event and passes both the start and end of the open
    // home.
    fun userIntentOpenHomeAddToCalendar(openHomeUIData: OpenHomeUIData) {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_HOME_ADD_TO_CALENDAR_TAPPED))
        executeOpenAddToCalendar(openHomeUIData.start.time, openHomeUIData.end.time)
    }

    fun userIntentOpenHomeBottomSheet() {
        executeOpenHomeBottomSheet()
    }

    // Passes all open homes, an empty list when null, together with the listing to the bottom
    // sheet event.
    private fun executeOpenHomeBottomSheet() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                val uiEvent = PropertyUIEvent.OpenHomeBottomSheet(
                    listing.openHomes.orEmpty(),
                    listing,
                )
                setState(OpenHomeBottomSheetNavigationReducer(uiEvent))
            }
        }
    }

    // The location text falls back to "Unknown Location" when generateOpenHomeLocation returns
    // null, and its first element, which may be null, is passed alongside. The listing link joins
    // the environment's website URL with the listing's url path.
    private fun executeOpenAddToCalendar(startTime: Long, endTime: Long?) {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                val event = PropertyUIEvent.CalendarEvent(
                    startTime,
                    endTime,
                    false,
                    listing.generateOpenHomeLocation()?.second ?: "Unknown Location",
                    wrapper.environment.websiteUrl + listing.urlPath,
                    listing.generateOpenHomeLocation()?.first,
                )
                setState(OpenAddToCalendarNavigationReducer(event))
            }
        }
    }

    // Uses the same session gates as the contact flow but without the email option. No session
    // sets the login reducer, a basic member the upgrade reducer, and anyone else the appraisal
    // reducer with the listing. RequestAViewing is tracked after the state change on every branch.
    private fun executeRequestAViewingFlow() {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                when {
                    sessionManager.isSessionInitialised -> {
                        if (sessionManager.summary?.isBasic == true) {
                            setState(RequestAViewingUpgradeProfileReducer)
                        } else {
                            setState(RequestAViewingAppraisalReducer(listing))
                        }
                    }
                    else -> setState(RequestAViewingLoginReducer)
                }
                analytics.track(RequestAViewing(listing))
            }
        }
    }

    // Returns the fixed appraisal card only when the remote flag is on and the listing allows
    // appraisal requests. setListingDetails seeds partnerCardsResponse with it.
    private fun appraisalCTA(
        listing: Listing,
    ): PartnerCardUIData? {
        return if (listingDetailsSubConfig?.appraisalCTAInPartnerCardSectionEnabled == true &&
            listing.allowAppraisalRequest()
        ) {
            PartnerCardUIData(
                null,
                null,
                null,
                "What's your home worth?",
                "Get an appraisal from a local agent,",
                0,
                type = PartnerCardType.APPRAISAL,
            )
        } else {
            null
        }
    }

    // Unlike uiEventHandled, this clears through a state reducer rather than the watchlist flow.
    fun uiEventConsumed() {
        setState(UiEventConsumedStateUpdate)
    }

    internal fun trackAnalytics(event: AnalyticsEvent) {
        analytics.track(event)
    }

    // Tracked only once the listing has loaded. A call before that is dropped, not deferred.
    fun trackScreenViewEvent() {
        withState(this) {
            if (it.listingResponse is Async.Success) {
                trackAnalytics(ListingDetail((it.listingResponse as Async.Success<Listing>).invoke()))
            }
        }
    }

    // Requires a sharing path in state; without one nothing is tracked or shared. The caller
    // builds the text from the listing title and the full URL, which is the environment's website
    // URL followed by the path.
    fun userIntentShareListing(
        origin: SocialActionOrigin,
        constructSharingText: (String?, String) -> String,
    ) {
        withState(this) { state ->
            val sharingUrlPath = state.sharingUrlPath
            if (sharingUrlPath != null) {
                state.listingResponse()?.let { trackAnalytics(Event.SocialAction(it, origin)) }
                val url = "${wrapper.environment.websiteUrl}${sharingUrlPath}"

                val intent = IntentNavigation.shareText(
                    state.listingTitle,
                    constructSharingText(state.listingTitle, url),
                )
                setState(ShareListingUpdate(UIEvent.IntentNavigationEvent(intent)))
            }
        }
    }

    fun userIntentRequestAppraisal() {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.APPRAISAL_REQUEST_HEADER_CTA_TAPPED))
        handleAppraisalEventsFlow(AppraisalAnalyticsQuery.HEADER_CTA)
    }

    // Uses the first agent with a non-null url slug, or an empty slug when there are no agents or
    // none has one. Header taps pass HEADER_CTA, while the partner-card appraisal passes null.
    private fun handleAppraisalEventsFlow(
        appraisalAnalyticsQuery: AppraisalAnalyticsQuery? = null,
    ) {
        withState(this) { state ->
            state.listingResponse()?.let { listing ->
                setState(
                    AppraisalWebFlowReducer(
                        viewModel = this@PropertyListingViewModel,
                        agentSlug = listing.agency.agents?.mapNotNull { agent ->
                            agent.urlSlug
                        }?.firstOrNull().orEmpty(),
                        appraisalAnalyticsQuery = appraisalAnalyticsQuery,
                    )
                )
            }
        }
    }

    // Tracks its own CTA event, then starts the shared appraisal flow without a query.
    private fun userIntentAppraisalCTAClicked() {
        trackAnalytics(AppraisalRequestLdpCtaTapped("variantC"))
        handleAppraisalEventsFlow()
    }

    // Requires setListingDetails first. The result is reduced by RelatedListingsReducer on
    // ioDispatcher.
    fun loadRelatedListings() {
        suspend {
            relatedPropertiesRepository.relatedListings(_requestDetails.listingId)
        }.execute(ioDispatcher, reducer = RelatedListingsReducer)
    }

    fun userIntentOpenRelatedListing(relatedListing: RelatedListing) {
        trackAnalytics(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.DISCOVER_LISTING))
        setState(OpenRelatedListingUpdate(relatedListing))
    }

    /**
     * A watchlist observer is registered on the first call for each related listing. Each one
     * updates the related listing's state whenever its watchlist status changes.
     */
    fun userIntentWatchlistRelatedListing(
        relatedListing: RelatedListing,
        addToWatchlist: Boolean,
    ) {
        // Only an id not seen before gets an observer, so repeated taps on the same related
        // listing reuse the first one.
        if (observedRelatedListingIds.add(relatedListing.listing().listingId)) {
            watchlistUseCase.observeWatchlistState(viewModelScope, relatedListing.listing()) {
                withState(WatchlistRelatedListingUpdate(relatedListing, it, this@PropertyListingViewModel))
            }
        }
        // isOnWatchlist is sent as the opposite of addToWatchlist; for example, adding sends
        // false. Failures surface on uiEvent through launchWatchlistChange.
        launchWatchlistChange {
            watchlistUseCase.userIntentChangeWatchlistStatus(
                listing = relatedListing.listing(),
                isOnWatchlist = !addToWatchlist,
                requestSearchQuery = _requestDetails.searchQueryId,
                source = WatchlistOrigin.RelatedListings,
                action = WatchlistStatusAction.TOGGLE,
            )
        }
    }
}
