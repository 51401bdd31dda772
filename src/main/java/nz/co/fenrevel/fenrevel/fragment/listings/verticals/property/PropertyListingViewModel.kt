package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import android.content.Intent
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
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
import nz.co.fenrevel.fenrevel.analytics.Event.Property.RentiApplyTapped
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.BookingCancelled
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ListingDetail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PartnerCard
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FenreVelInsuranceWebsite
import nz.co.fenrevel.fenrevel.analytics.constants.SocialActionOrigin
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.analytics.event.AppraisalAnalyticsQuery
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingEvent
import nz.co.fenrevel.fenrevel.analytics.event.PropertyListingsAction
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementRepository
import nz.co.fenrevel.fenrevel.feature.property.partnercards.data.PartnerCardsRepository
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardType
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.toPartnerCard
import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsRepository
import nz.co.fenrevel.fenrevel.feature.property.sponsor.data.SponsorRepository
import nz.co.fenrevel.fenrevel.fragment.listings.ListingRequestDetails
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailAttributesMapper
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.generatePropertyEmailRecipient
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.AdvertiserStickyType
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyAttributeMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.listing
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdvertisementUseCase
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.RentiViewingTimesUseCase
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ViewingTrackerUseCase
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.WatchlistUseCase
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil
import nz.co.fenrevel.fenrevel.util.generateUri
import nz.co.fenrevel.fenrevel.util.getUrlPath
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.fenrevel.util.navigation.IntentNavigation
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.fenrevel.util.propertyLocation
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.co.fenrevel.extensions.listing.property.generateOpenHomeLocation
import nz.co.fenrevel.extensions.listing.property.hasOpenHomesSupport
import nz.co.fenrevel.extensions.listing.property.showSchoolsData
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent

class PropertyListingViewModel(
    val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    private val watchlistUseCase: WatchlistUseCase,
    private val advertisementUseCase: AdvertisementUseCase,
    private val rentiViewingTimesUseCase: RentiViewingTimesUseCase,
    private val sponsorRepository: SponsorRepository,
    private val propertyInsightsRepository: PropertyInsightsRepository,
    private val listingEngagementRepository: ListingEngagementRepository,
    private val schoolRepository: PropertySchoolsRepository,
    private val partnerCardsRepository: PartnerCardsRepository,
    private val sectionsMapper: PropertyListingSectionsMapper,
    private val viewingTimesUseCase: ViewingTrackerUseCase,
    private val relatedPropertiesRepository: RelatedPropertiesRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<PropertyListingState>(
    PropertyListingState()
) {
    companion object {
        private val TAG = PropertyListingViewModel::class.java.name
    }

    /**
     * Set only by setListingDetails. Every method that reads the listing id from here (reloading
     * viewing times, cancelling a booking, partner cards, the ad, related listings, Renti times)
     * throws UninitializedPropertyAccessException if it runs before that call.
     */
    private lateinit var _requestDetails: ListingRequestDetails
    /**
     * Stays null when neither Renti nor the viewing tracker applies. Booking then does nothing,
     * and reloadViewingTimes takes the Renti path.
     */
    private var viewingTimesType: ViewingTimeType? = null

    /**
     * Entry point for a loaded listing. It must run before any loader or user intent that needs
     * the request details or a successful listing response.
     */
    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        _requestDetails = requestDetails

        // Each pair of sections is exclusive. Only one of the private advertiser and agents
        // sections is set, and only one of the general and rental sticky bars; the other stays
        // null. The open home section is null when open homes are not supported, and empty when
        // they are supported but none are listed.
        setState {
            val advertiserType = sectionsMapper.advertiserType(listing)
            val stickyContactType = sectionsMapper.stickyContactType(listing)

            copy(
                listingState = listingState.copy(
                    listingResponse = Async.Success(listing),
                    onWatchList = listing.isOnWatchList,
                    shoppingCartCount = sessionManager.summary?.shoppingCartCount ?: 0,
                    isLdpAppBarActionsEnabled = miscSubConfig(appConfig).isLdpAppBarActionsEnabled,
                ),
                scaffold = sectionsMapper.mapTitle(listing),
                branding = sectionsMapper.mapBranding(listing),
                privateAdvertiserContactSection = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.PRIVATE) {
                    sectionsMapper.mapPrivateAdvertiserSection(listing)
                } else {
                    null
                },
                agentsSection = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.AGENT) {
                    sectionsMapper.mapAgentsSection(listing)
                } else {
                    null
                },
                advertiserStickyContactData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.GENERAL) {
                    sectionsMapper.mapAdvertiserStickySection(listing)
                } else {
                    null
                },
                rentalStickyData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.RENTAL) {
                    sectionsMapper.mapRentalStickySection(listing)
                } else {
                    null
                },
                openHomeSection = if (listing.hasOpenHomesSupport) {
                    listing.openHomes.orEmpty().let(sectionsMapper::mapOpenHome)
                } else {
                    null
                },
                media = Async.Success(sectionsMapper.assembleMedia(listing)),
                partnerCardsResponse = appraisalCTA(listing)?.let { listOf(it) } ?: emptyList(),
                footerData = sectionsMapper.mapFooter(listing),
            )
        }

        // Keeps the watchlist flag in step with changes made elsewhere for as long as
        // viewModelScope lives.
        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchList ->
            setState { watchlistState(isOnWatchList) }
        }

        generateAttributes(listing)

        // The type is stored for every listing, so later bookings know which flow to use. Times
        // are only fetched here for residential rentals.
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

    /**
     * Renti wins when both features are enabled and the listing supports both. A listing
     * supporting neither gives null.
     */
    private fun viewingTimesType(listing: Listing): ViewingTimeType? =
        when {
            propertySubConfig(appConfig).rentiEnabled && listing.isRentiViewingSupported -> {
                ViewingTimeType.RENTI
            }

            propertySubConfig(appConfig).viewingTrackerEnabled && listing.isViewingTrackerSupported -> {
                ViewingTimeType.VIEWING_TIMES
            }

            else -> null
        }

    /**
     * Listings with null or empty attributes leave the attribute state untouched, so no groups are
     * shown.
     */
    private fun generateAttributes(listing: Listing) {
        val listingAttributes = listing.attributes
        if (!listingAttributes.isNullOrEmpty()) {
            val attributeDisplayList = DetailAttributesMapper().getAttributeDisplayList(listing)

            val iconisedAttributeList = PropertyAttributeMapper.mapAttributesToIconisedAttribute(
                attributeList = attributeDisplayList,
                propertyCategory = PropertyListingUtil.getPropertyCategory(listing),
            )

            // At most eight ordered attributes are shown with icons
            val attributeDisplayLimit = iconisedAttributeList.filterNot { it.iconisedAttribute?.order == null }
                .sortedBy { it.iconisedAttribute?.order }.take(8)

            val promotedAttributes = generatePromotedAttributes(
                attributeDisplayList,
                PropertyListingUtil.getPropertyCategory(listing),
            )

            val quickGlanceAttributes = generateQuickAttributes(
                iconAttributes = iconisedAttributeList,
                propertyCategory = PropertyListingUtil.getPropertyCategory(listing),
            )
            val attributeGroups = AttributeGroups(
                iconisedAttributes = attributeDisplayLimit,
                promotedAttributes = promotedAttributes,
                quickGlanceAttributes = quickGlanceAttributes,
            )
            setState {
                attributesState(attributeGroups)
            }
        }
    }

    /**
     * Only sale, new homes, lifestyle and rental categories get quick glance attributes. The order
     * is bedrooms and bathrooms as they appear in the icon list, then one total parking entry if
     * the mapper produces one.
     */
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

    fun userIntentViewAllAttributes() {
        withState {
            // Does nothing until the listing has loaded.
            val listing = it.listingState.listingResponse() ?: return@withState
            setState {
                viewAllAttributesState(listing)
            }
        }
    }

    fun userIntentMapTap() {
        // A listing without a geographic location produces no map event.
        withState {
            if (it.listingResponse is Async.Success) {
                val listing = it.listingResponse() ?: return@withState

                listing.geographicLocation?.let { location ->
                    val intent = IntentNavigation.openMap(
                        location.generateUri(listing.propertyLocation()),
                    )
                    setState(mapTapState(UIEvent.IntentNavigationEvent(intent)))
                }
            }
        }
    }

    fun userIntentMediaItemTapped(index: Int, media: Media) = withState(
        mediaItemTappedAction(media, this, index),
    )

    fun userIntentViewVideo(videoMedia: VideoMedia) {
        setState { viewVideoState(videoMedia) }
    }

    /**
     * Any type other than VIEWING_TIMES, including null, reloads through the Renti path. That path
     * itself requires a session.
     */
    fun reloadViewingTimes() {
        if (viewingTimesType == ViewingTimeType.VIEWING_TIMES) {
            getViewingTimes(_requestDetails.listingId)
        } else {
            getRentiViewTimes()
        }
    }

    /**
     * Signed-in users also see their own booked times. Guests only get the available ones.
     */
    private fun getViewingTimes(listingId: String) {
        suspend {
            if (sessionManager.isSessionInitialised) {
                viewingTimesUseCase.getCombinedAvailableAndBookedTimes(listingId)
            } else {
                viewingTimesUseCase.getAvailableTimes(listingId)
            }
        }.execute(ioDispatcher, reducer = viewingTimesUpdate())
    }

    /**
     * A guest is sent to log in and a basic member gets the basic-member state; neither books
     * anything here. A viewing tracker booking needs a viewing id, and a Renti booking needs an
     * end time. If that value is missing, or no viewing type is set, the tap is ignored.
     */
    fun userIntentBookViewing(viewingTimeUIData: ViewingTimeUIData) {
        if (sessionManager.isSessionInitialised) {
            if (sessionManager.summary?.isBasic == true) {
                this.setState { bookViewingState(viewingTimeUIData) }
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
            this.setState { loginRequiredState }
        }
    }

    /**
     * A null time means the pending booking was dropped during login, so nothing is booked.
     */
    fun userIntentBookViewingAfterLogin(viewingtrackerTime: ViewingTrackerViewingTime?) {
        if (viewingtrackerTime == null) return
        cancelAndBook(viewingtrackerTime)
    }

    /**
     * A user holds at most one booked time here. If a booked time exists, it is cancelled first
     * and the new time is booked in the reducer. Otherwise the booking screen opens directly with
     * the flag set to false. Nothing happens unless the listing has loaded.
     */
    private fun cancelAndBook(viewingTrackerTime: ViewingTrackerViewingTime) {
        withState { state ->
            if (state.listingResponse is Async.Success) {
                val bookedViewingTime = state.viewingTimesResponse()?.firstOrNull { booked ->
                    booked.isBooked
                }
                if (bookedViewingTime != null) {
                    cancelExistingBooking(this).execute(
                        ioDispatcher,
                        reducer = rebookViewingTimeUpdate(this, state, viewingTrackerTime),
                    )
                } else {
                    this.setState {
                        PropertyUIEvent.ViewingTrackerBookEvent(
                            (state.listingResponse as Async.Success<Listing>).invoke(),
                            viewingTrackerTime,
                            false,
                        ).let { uiEvent ->
                            cancelAndBookNavigationState(UIEvent.NavigationEvent(uiEvent))
                        }
                    }
                }
            }
        }
    }

    private fun bookRentiViewingTime(viewingTrackerTime: RentiBookingTime) {
        withState(rentiBookingAction(viewingTrackerTime, this))
    }

    /**
     * The Loading emission leaves state unchanged. Success requires both an Async.Success and
     * isSuccess == true; anything else shows the cancel error. On success the reducer also tracks
     * the cancellation and refetches viewing times, so these side effects run once per successful
     * completion.
     */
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

    fun userIntentViewingTimeAddToCalendar(viewingTime: ViewingTimeUIData) {
        // Viewing times have no end, so the calendar event gets a null end time.
        executeOpenAddToCalendar(viewingTime.date.time, null)
    }

    fun userIntentRequestViewing() {
        executePropertyContactFlow()
    }

    /**
     * Does nothing until the listing has loaded. Whether the listing has an agency is passed to
     * the loader.
     */
    fun loadPropertyInsights() {
        withState { state ->
            val listing = state.listingResponse() ?: return@withState
            propertyInsightsLoader(this, listing.agency != null).execute(
                ioDispatcher,
                reducer = propertyInsightsResult(listing, this),
            )
        }
    }

    fun userIntentContactAgent() {
        executePropertyContactFlow()
    }

    fun userIntentPropertyInsightsShowInformation(url: String) {
        setState { propertyInsightsInfoState(url) }
    }

    /**
     * Engagement is recorded before any branch, so it is logged even when the email route is
     * taken. An email recipient takes precedence over session state. Without one, basic members
     * are sent to upgrade, full members to the viewing tracker, and guests to login.
     */
    private fun executePropertyContactFlow() {
        withState {
            val listing = it.listingResponse() ?: return@withState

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
            setState { contactFlowState(uiEvent) }
        }
    }

    /**
     * A configured category matches when the listing category starts with it as a prefix. Only
     * whether some match exists matters. No match, or no loaded listing, means no ad request.
     */
    fun loadSponsorAd() {
        withState { state ->
            val sponsoredCategory = adsSubConfig(appConfig).parseSponsorAdInListingCategories().firstOrNull { category ->
                state.listingState.listingResponse()?.category?.startsWith(category) == true
            }
            sponsoredCategory?.let {
                sponsorAdLoader(this).execute(
                    ioDispatcher,
                    reducer = sponsorAdResult,
                )
            }
        }
    }

    private fun userIntentOpenSponsor(title: String?, url: String, color: Int?) {
        trackAnalytics(Event.ViewMortgageCalculator)
        setState { openSponsorState(title, url, color) }
    }

    /**
     * Renti times are only fetched for signed-in users. For guests the state keeps whatever it
     * already holds.
     */
    private fun getRentiViewTimes() {
        if (sessionManager.isSessionInitialised) {
            suspend {
                rentiViewingTimesUseCase(_requestDetails.listingId)
            }.execute(reducer = rentiViewingTimesUpdate())
        }
    }

    /**
     * Schools load only when the listing has loaded, the feature flag is on, and the listing
     * qualifies for schools data.
     */
    fun loadSchoolsData() {
        withState {
            if (it.listingResponse is Async.Success &&
                propertySubConfig(appConfig).propertySchoolsDataEnabled &&
                ((it.listingResponse as Async.Success<Listing>).invoke()).showSchoolsData()
            ) {
                schoolsLoader(this).execute(
                    ioDispatcher,
                    reducer = schoolsResult,
                )
            }
        }
    }

    fun userIntentOpenMoreSchools() {
        // Tracked even when no schools data is available to open.
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_SCHOOLS_INFORMATION))
        withState { state ->
            state.schoolsData()?.let {
                setState { moreSchoolsState(it) }
            }
        }
    }

    fun userIntentContactStickyAdvertiser(stickyBarUiData: StickyBarUiData) {
        // Every sticky type other than AGENT opens the private advertiser sheet.
        if (stickyBarUiData.type == AdvertiserStickyType.AGENT) {
            userIntentOpenCallAgentsBottomSheet(stickyBarUiData.agentIndex)
        } else {
            userIntentOpenCallPrivateAdvertiserBottomSheet()
        }
    }

    fun userIntentViewAgentProfile(urlSlug: String?) {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { agentProfileState(this@PropertyListingViewModel, listing, urlSlug) }
            }
        }
    }

    fun userIntentOpenPropertyPartnerBottomSheet() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { partnerBottomSheetState(this@PropertyListingViewModel, listing) }
            }
        }
    }

    fun userIntentViewMoreFromThisOffice() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { moreFromOfficeState(listing, this@PropertyListingViewModel) }
            }
        }
    }

    fun userIntentOpenCallAgentsBottomSheet(agentIndex: Int?) {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { callAgentsState(this@PropertyListingViewModel, listing, agentIndex) }
            }
        }
    }

    fun userIntentOpenCallPrivateAdvertiserBottomSheet() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { callPrivateAdvertiserState(this@PropertyListingViewModel, listing) }
            }
        }
    }

    /**
     * Members are optional on a listing. Without one the tap is ignored.
     */
    fun userIntentViewMemberSummary() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                listing.member?.let {
                    setState { memberSummaryState(listing, this@PropertyListingViewModel, it) }
                }
            }
        }
    }

    fun userIntentViewAdvertiserFeedback() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState { advertiserFeedbackState(listing) }
            }
        }
    }

    /**
     * A null or blank application URL ignores the tap, and nothing is tracked.
     */
    fun userIntentRentiApply() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                listing.rentiApplicationUrl.nullIfBlank()?.let { url ->
                    analytics.track(RentiApplyTapped(listing.listingId))
                    setState { rentiApplyState(url) }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher with an error-logging handler, so a failed engagement update is
     * logged instead of reaching the caller or changing state.
     */
    private fun submitListingEngagement() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {
                    listingEngagementUpdate(listing, this@PropertyListingViewModel)
                }
            }
        }
    }

    /**
     * Loading and failure emissions, and a null body, leave the current cards untouched.
     */
    fun loadPartnerCardsData() {
        suspend {
            partnerCardsRepository.retrievePartnerCards(_requestDetails.listingId)
        }.execute(ioDispatcher) { response ->
            if (response !is Async.Success) return@execute this
            val newPartnerCards = response()?.map { card ->
                card.toPartnerCard(
                    propertySubConfig(appConfig).isBeforeYouBuyCTASubtitlesEnabledForUser(sessionManager.memberId),
                )
            }?.toMutableList() ?: return@execute this
            // Cards already shown are replaced by their freshly loaded versions
            val newList = partnerCardsResponse - newPartnerCards
            copy(
                partnerCardsResponse = (newList + newPartnerCards).sortedBy { it.order },
            )
        }
    }

    /**
     * PARTNER_CARD tracks analytics even without a URL, but opens nothing in that case. SPONSOR
     * without a URL is ignored. Any other type does nothing.
     */
    fun userIntentOpenPartnerCard(partnerCard: PartnerCardUIData) {
        when (partnerCard.type) {
            PartnerCardType.PARTNER_CARD -> {
                partnerCard.analyticsEventName?.let {
                    analytics.track(PartnerCard(it))
                }
                partnerCard.callToActionUrl?.let {
                    setState { partnerCardState(it) }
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
        setState { insuranceState(url) }
    }

    /**
     * Ignored until the listing has loaded successfully.
     */
    fun userIntentChangeWatchlistStatus(
        origin: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE,
    ) {
        withState { state ->
            if (state.listingResponse is Async.Success) {
                watchlistStatusChange(this, state, origin, action).execute(
                    ioDispatcher,
                    reducer = watchlistStatusResult,
                )
            }
        }
    }

    /**
     * The mRec ad is only requested when enabled in remote config.
     */
    fun loadAdvertisement() {
        if (!adsSubConfig(appConfig).showPropertyLDPmRecAd) return

        suspend {
            advertisementUseCase.loadAdvertisement(
                listingId = _requestDetails.listingId,
                coroutineScope = viewModelScope,
            )
        }.execute(ioDispatcher, reducer = advertisementResult)
    }

    fun userIntentRequestAViewing() {
        executeRequestAViewingFlow()
    }

    fun userIntentOpenHomeAddToCalendar(openHomeUIData: OpenHomeUIData) {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_HOME_ADD_TO_CALENDAR_TAPPED))
        executeOpenAddToCalendar(openHomeUIData.start.time, openHomeUIData.end.time)
    }

    fun userIntentOpenHomeBottomSheet() {
        executeOpenHomeBottomSheet()
    }

    private fun executeOpenHomeBottomSheet() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                val uiEvent = PropertyUIEvent.OpenHomeBottomSheet(
                    listing.openHomes.orEmpty(),
                    listing,
                )
                setState { openHomeSheetState(uiEvent) }
            }
        }
    }

    /**
     * When no location can be generated, the calendar event falls back to "Unknown Location" and a
     * null second location value. The link is the website URL joined with the listing's path.
     */
    private fun executeOpenAddToCalendar(startTime: Long, endTime: Long?) {
        withState { state ->
            state.listingResponse()?.let { listing ->
                val event = PropertyUIEvent.CalendarEvent(
                    startTime,
                    endTime,
                    false,
                    listing.generateOpenHomeLocation()?.second ?: "Unknown Location",
                    wrapper.environment.websiteUrl + listing.getUrlPath(),
                    listing.generateOpenHomeLocation()?.first,
                )
                setState { calendarState(event) }
            }
        }
    }

    /**
     * Analytics is tracked after the state change for guests, basic members and full members
     * alike.
     */
    private fun executeRequestAViewingFlow() {
        withState { state ->
            state.listingResponse()?.let { listing ->
                when {
                    sessionManager.isSessionInitialised -> {
                        if (sessionManager.summary?.isBasic == true) {
                            setState { requestViewingBasicState }
                        } else {
                            setState { requestViewingState(listing) }
                        }
                    }
                    else -> setState { requestViewingLoginState }
                }
                analytics.track(RequestAViewing(listing))
            }
        }
    }

    /**
     * The card is built locally only when remote config enables it and the listing allows
     * appraisal requests. Its order of 0 decides where it lands when merged with loaded cards.
     */
    private fun appraisalCTA(
        listing: Listing,
    ): PartnerCardUIData? {
        return if (propertySubConfig(appConfig).appraisalCTAInPartnerCardSectionEnabled &&
            PropertyListingExtensions.allowAppraisalRequest(listing)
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

    fun uiEventConsumed() {
        setState { uiEventConsumedState }
    }

    private fun trackAnalytics(event: AnalyticsEvent) {
        analytics.track(event)
    }

    fun trackScreenViewEvent() {
        withState {
            if (it.listingResponse is Async.Success) {
                trackAnalytics(ListingDetail((it.listingResponse as Async.Success<Listing>).invoke()))
            }
        }
    }

    fun userIntentShareListing(
        origin: SocialActionOrigin,
        constructSharingText: (String?, String) -> String,
    ) {
        // No share happens and nothing is tracked while the sharing path is null.
        withState { state ->
            val sharingUrlPath = state.sharingUrlPath
            if (sharingUrlPath != null) {
                state.listingResponse()?.let { trackAnalytics(Event.SocialAction(it, origin)) }
                val url = "${wrapper.environment.websiteUrl}${sharingUrlPath}"

                val intent = IntentNavigation.shareText(
                    state.listingTitle,
                    constructSharingText(state.listingTitle, url),
                )
                setState { shareState(UIEvent.IntentNavigationEvent(intent)) }
            }
        }
    }

    fun userIntentRequestAppraisal() {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.APPRAISAL_REQUEST_HEADER_CTA_TAPPED))
        handleAppraisalEventsFlow(AppraisalAnalyticsQuery.HEADER_CTA)
    }

    private fun handleAppraisalEventsFlow(
        appraisalAnalyticsQuery: AppraisalAnalyticsQuery? = null,
    ) {
        withState { state ->
            state.listingResponse()?.let { listing ->
                setState {
                    // Uses the first agent with a non-null slug, or an empty string when there are
                    // no agents or none have a slug.
                    appraisalFlowState(
                        model = this@PropertyListingViewModel,
                        listingAgentSlug = listing.agency.agents?.mapNotNull { agent ->
                            agent.urlSlug
                        }?.firstOrNull().orEmpty(),
                        appraisalAnalyticsQuery = appraisalAnalyticsQuery,
                    )
                }
            }
        }
    }

    private fun userIntentAppraisalCTAClicked() {
        // Unlike the header CTA, this path passes no analytics query.
        trackAnalytics(Event.AppraisalRequestLdpCtaTapped("variantC"))
        handleAppraisalEventsFlow()
    }

    fun loadRelatedListings() {
        suspend {
            relatedPropertiesRepository.relatedListings(_requestDetails.listingId)
        }.execute(ioDispatcher, reducer = relatedListingsResult)
    }

    fun userIntentOpenRelatedListing(relatedListing: RelatedListing) {
        trackAnalytics(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.DISCOVER_LISTING))
        setState { openRelatedListingState(relatedListing) }
    }

    /**
     * A new watchlist observer is registered on every call. Each one updates the related listing's
     * state whenever its watchlist status changes.
     */
    fun userIntentWatchlistRelatedListing(
        relatedListing: RelatedListing,
        addToWatchlist: Boolean,
    ) {
        watchlistUseCase.observeWatchlistState(viewModelScope, relatedListing.listing()) {
            withState(relatedWatchlistAction(relatedListing, it, this@PropertyListingViewModel))
        }
        suspend {
            watchlistUseCase.userIntentChangeWatchlistStatus(
                listing = relatedListing.listing(),
                addToWatchlist = !addToWatchlist,
                listingQueryId = _requestDetails.searchQueryId,
                origin = WatchlistOrigin.RelatedListings,
                action = WatchlistStatusAction.TOGGLE,
            )
        }.execute(ioDispatcher, reducer = relatedWatchlistUpdate())
    }
}
