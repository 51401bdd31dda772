/*
 * Collects every action of the motors listing page and turns each into a change of one
 * MotorsListingState. Section listeners are public objects, and most of them end in navigate. Web
 * pages, member screens and watchlist results go through uiState.uiEvent instead, summary screens
 * through summaryEventsState, and sharing, reporting and categories through moreOptionsEvents;
 * each of these slots is cleared by its own handled method. setListingDetails must run first: it
 * stores the listing and maps it into section state at once. It then starts background loads, and
 * each load writes its own fields whenever it finishes.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactBottomSheetListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactFabActionListener
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.extensions.listing.property.urlPath
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimate
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimateError
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingRequestDetails
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealerServiceMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.BackgroundCheckClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings.DealerOtherListingsHandler
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.DealerPricingStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.FeatureTabs
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings.RatingsViewClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.watchlist.WatchlistClickListener
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.getAutobaseCustomerID
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.torvinex.watchlist.WatchlistStatusAction
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.isFinance
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.isTradeIn
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.MapClickOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.OnDealershipClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.moreoptions.OtherOptionsClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyMediaMapper.generateFullScreenMedia
import nz.co.fenrevel.member.ui.MemberSectionClickEventListener
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.wrapper.model.DealershipRenderOptions
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.hasTradeInOption
import nz.co.fenrevel.wrapper.model.response.DealerService

/**
 * View model of the motors listing screen. The listing comes from the shared listing view model
 * through [setListingDetails]; the sections read their state from [MotorsListingState] and the
 * screen acts on [MotorsListingState.navigationEvents], handing each back through
 * [navigationEventHandled].
 */
class MotorsListingViewModel internal constructor(
    val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    private val motorsListingMapper: MotorsListingMapper,
    private val titleStateMapper: TitleStateMapper,
    private val buyingSectionStateMapper: BuyingSectionStateMapper,
    private val motorsDetailsMapper: MotorsDetailsMapper,
    private val dealershipStateMapper: DealershipStateMapper,
    val watchlistUseCase: WatchlistUseCase,
    private val advertisementUseCase: AdvertisementUseCase,
    private val motorsListingRepository: MotorsListingRepository,
    internal val engagementRepository: EngagementRepository,
    internal val summaryRepository: SummaryRepository,
    private val summaryScreenComponent: SummaryScreenComponent,
    val categoryManager: CategoryManager,
    private val dealerPricingStateMapper: DealerPricingStateMapper,
    private val consumerFinanceStateMapper: ConsumerFinanceStateMapper,
    private val simpleCarDetailsMapper: SimpleCarDetailsMapper,
    private val motorsMediaMapper: MotorsMediaMapper,
    private val alertMapper: AlertMapper,
    private val vehicleDetailsMapper: VehicleDetailsMapper,
    val motorsPromoToastManager: MotorsPromoToastManager,
    val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    val logger: Logger,
    private val watchlistRepository: WatchlistRepository,
    val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val listingOffersViewModel: ListingOffersViewModel,
) : ChassisViewModel<MotorsListingState>(MotorsListingState()) {

    /**
     * Set by [setListingDetails]; everything that reads the listing or the request runs after it.
     */
    lateinit var _listing: Listing
    // Also lateinit. Its searchQueryId travels with buy, bid, watchlist and engagement calls, and
    // its purchaseId and summaryType are read in setListingDetails. Reading either field before
    // that call throws UninitializedPropertyAccessException.
    lateinit var _requestDetails: ListingRequestDetails

    // Joined to the context of every viewModelScope.launch in this class. In all but the toast and
    // sharing launches it sits beside ioDispatcher; those two stay on the scope's own dispatcher.
    private val exceptionHandler = MotorsListingExceptionHandler(CoroutineExceptionHandler, this)

    // These values are not part of MotorsListingState, and each stays null until its load in
    // loadMotorsDetails or retrieveNewCarShowroom stores it. Readers such as bookTestDrive and
    // userIntentOpenNewCarShowroom return early on null. The screen learns of them only through
    // the isTestDriveConditionsAvailable and isNewCarShowroomAvailable flags.
    private var testDriveConditions: TestDriveConditions? = null
    private var motorsListingResponse: MotorsListingResponse? = null
    private var newCarShowroomUrl: String? = null

    /**
     * The commerce box's actions; buying and bidding carry the search the listing was opened from.
     */
    val buyActionsListener = object : BuyActionsClickListener {
        override fun addToCartClicked() = navigate(MotorsNavigationEvents.AddToCartClicked)
        // Buy now and place bid carry the whole listing plus the search query ID, while make offer
        // sends only the listing ID.
        override fun buyNowClicked() =
            navigate(MotorsNavigationEvents.BuyNowClicked(_listing, _requestDetails.searchQueryId))
        override fun makeOfferClicked() = navigate(MotorsNavigationEvents.OpenMakeAnOffer(_listing.listingId))
        override fun bidHistoryClicked() = navigate(MotorsNavigationEvents.OpenBidHistory(_listing))
        override fun placeBidClicked() =
            navigate(MotorsNavigationEvents.PlaceBidClicked(_listing, _requestDetails.searchQueryId))
    }

    val watchlistClickListener = object : WatchlistClickListener {
        // Passes no action, so the default TOGGLE is sent with the ListingDetails origin.
        override fun watchlistClicked() = userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetails)
    }

    /**
     * Rating pop-ups and the expert review open in the web view (the review under the listing's
     * title); CO2 emissions and driver safety have their own info screens.
     */
    val ratingsViewClickListener = object : RatingsViewClickListener {
        // The rating's own title heads the page; openWebPage takes the title first and the URL
        // second.
        override fun onRatingClicked(title: String, contentUrl: String) = openWebPage(title, contentUrl)
        // Only the CO2 text travels with the event.
        override fun onCo2EmissionsClicked(eventTitle: String, co2Text: String) =
            navigate(MotorsNavigationEvents.OpenCo2Emissions(co2Text))
        override fun onDriverSafetyClicked(eventTitle: String) = navigate(MotorsNavigationEvents.OpenDriverSafety)
        // Unlike the rating pop-ups, the expert review page is titled with the listing's title
        // rather than a title passed in from the view.
        override fun onExpertRatingClicked(url: String) = openWebPage(_listing.title, url)
    }

    /**
     * The about text opens the background check info screen; buying the full report and My Auto
     * Shop open their pages in the web view.
     */
    val backgroundCheckClickListener = object : BackgroundCheckClickListener {
        override fun onAboutBackgroundCheckClicked(url: String, title: String, body: String) {
            navigate(MotorsNavigationEvents.OpenBackgroundCheck(url, title, body))
            analytics.track(Screen.ScreenView.AboutBackgroundCheck)
        }

        override fun onBuyFullReportClicked(url: String, title: String) = openWebPage(title, url)

        override fun onMyAutoShopClicked() {
            // ListingUtil builds the URL from the listing and the autoShopLink in remote config's
            // motors sub-config. The page title is the fixed mas_default_title string.
            val autoShopUrl = ListingUtil.getMyAutoShopUrl(_listing, appConfig.motorsSubConfig().autoShopLink)
            openWebPage(appContext.getString(R.string.mas_default_title), autoShopUrl)
            // Tracked with the whole listing, after the page event has been set.
            analytics.track(Event.MyAutoShopTapped(_listing))
        }
    }

    /**
     * The dealer's other listings: each card's watchlist toggle and opening the listing.
     */
    val dealerOtherListingsHandler = object : DealerOtherListingsHandler {
        override fun watchlistDealerOtherListing(listing: Listing, isOnWatchlist: Boolean) {
            // Toggles the card's own listing, but with this page's search query ID and the
            // DealerOtherListings origin, off the main path on ioDispatcher.
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                val event = watchlistUseCase.userIntentChangeWatchlistStatus(
                    listing,
                    isOnWatchlist,
                    _requestDetails.searchQueryId,
                    WatchlistOrigin.DealerOtherListings,
                )
                // A null event leaves uiState untouched; any other event becomes the pending
                // uiEvent.
                if (event != null) {
                    setState { copy(uiState = uiState.copy(uiEvent = event)) }
                }
            }
        }

        override fun openDealerListing(listingId: String) {
            // Tracked before navigating. Only the ID is passed on; the tapped card's listing
            // object is not.
            analytics.track(Event.MotorsDealer.DealerListingTapped(listingId))
            navigate(MotorsNavigationEvents.OpenListing(listingId))
        }
    }

    // Passed as a function reference inside the call-or-text and call-or-copy events, so whoever
    // handles those events can report a ListingEnquiryChannel through it. Every enquiry carries
    // the fixed "Listing detail page" label.
    private fun trackEnquiry(channel: ListingEnquiryChannel) {
        analytics.track(Event.Enquiry(_listing, channel, "Listing detail page"))
    }

    // Passing null closes whichever sheet is open. Every sheet choice below closes the sheet this
    // way before acting, except call, text and view more contacts.
    private fun showBottomSheet(bottomSheetState: BottomSheetState?) {
        setState { copy(uiState = uiState.copy(bottomSheetState = bottomSheetState)) }
    }

    /**
     * The floating contact buttons. A dealer's numbers and enquiries go through the contact sheets;
     * a private seller is called or texted and emailed directly.
     */
    val contactFabActionListener = object : ContactFabActionListener {
        override fun onCallClick() {
            // The mapped dealership in the state decides the path. With a dealership, the call
            // sheet opens; without one, the private seller path runs.
            val dealership = state.dealership
            if (dealership != null) {
                // The dealers come from the raw listing, not the mapped state, and every dealer
                // gets the same hasDealershipContacts flag, taken from the dealership's numbers.
                // For example, one dealership number makes it true for all dealers, and a null or
                // empty list makes it false. With no dealership on the listing, dealers is null.
                showBottomSheet(
                    CallBottomSheetState(
                        name = dealership.name,
                        phoneNumbers = dealership.phoneNumbers.orEmpty(),
                        dealers = _listing.dealership?.dealers?.map { dealer ->
                            DealerUiModel(
                                name = dealer.fullName,
                                hasDealershipContacts = dealership.phoneNumbers?.isNotEmpty() == true,
                                mobilePhoneNumber = dealer.mobilePhoneNumber,
                                officePhoneNumber = dealer.officePhoneNumber,
                                homePhoneNumber = dealer.homePhoneNumber,
                            )
                        },
                    )
                )
            } else {
                // With neither a dealership nor a seller in the state, the tap does nothing.
                // Otherwise the event carries all the seller's numbers and lets its handler record
                // the enquiry.
                val seller = state.seller ?: return
                navigate(
                    MotorsNavigationEvents.CallOrText(
                        _listing,
                        seller.memberDetails.nickname,
                        seller.allNumbers,
                        ::trackEnquiry,
                    )
                )
            }
        }

        override fun onEmailClick(isFromFloatingCta: Boolean) {
            // Reads the mapped listing from the state. While that listing is still null, or when
            // the seller is private, the tap opens the seller email with the state's prefix.
            val listing = state.motorsListing
            if (listing != null && listing.isDealerListing) {
                // The enquiry sheet is told which extra choices to offer: finance, trade-in and
                // special offer.
                showBottomSheet(
                    EnquiryBottomSheetState(listing.hasFinanceOptions, listing.hasTradeIn, listing.hasSpecialOffer)
                )
            } else {
                onEmailSellerButtonClicked()
            }
        }

        override fun onLiveChatClick(chatUrl: String) {
            // Live chat needs the listing's dealership for its ID; without one the tap is ignored.
            val dealership = _listing.dealership ?: return
            navigate(MotorsNavigationEvents.OpenLiveChat(chatUrl, _listing.listingId, dealership.id.toString()))
        }

        // Sends the same event as the commerce box's make offer.
        override fun onMakeOfferClick() = navigate(MotorsNavigationEvents.OpenMakeAnOffer(_listing.listingId))
    }

    /**
     * The call and enquiry sheets' choices; each enquiry closes the sheet as it opens its form.
     */
    val bottomSheetActionListener = object : ContactBottomSheetListener {
        // No enquiry is tracked here; the event carries trackEnquiry so that its handler can
        // report the channel.
        override fun onClickCall(contactName: String, phoneNumber: String) =
            navigate(MotorsNavigationEvents.CallOrCopy(_listing, phoneNumber, ::trackEnquiry))

        override fun onClickText(contactName: String, phoneNumber: String) {
            // Texting is recorded as PhoneText before the event is set, unlike calling.
            trackEnquiry(ListingEnquiryChannel.PhoneText)
            navigate(MotorsNavigationEvents.SendText(_listing, phoneNumber))
        }

        override fun onDismiss() = showBottomSheet(null)

        override fun onViewMoreContacts() {
            // The call sheet unfolds its list of contacts itself; nothing else follows from it.
        }

        // Closes the sheet first, then opens a general enquiry email carrying the dealership's
        // name, or an empty name when the state has no dealership.
        override fun onClickGeneralEnquiry() {
            showBottomSheet(null)
            navigate(
                MotorsNavigationEvents.OpenDealerEmail(
                    _listing,
                    EmailRequest.EnquiryType.General,
                    state.dealership?.name.orEmpty(),
                )
            )
        }

        override fun onClickSpecialOffers() {
            showBottomSheet(null)
            // When the listing has no special offer, nothing happens beyond closing the sheet.
            onSpecialOfferClicked()
        }

        override fun onClickTradeIn() {
            showBottomSheet(null)
            // onTradeInSectionClick opens nothing without a dealership, so only the sheet closes.
            onTradeInSectionClick()
        }

        override fun onClickFinanceOptions() {
            showBottomSheet(null)
            // The sheet closes even when the listing has no dealership and no form follows.
            val dealership = _listing.dealership ?: return
            navigate(MotorsNavigationEvents.OpenFinanceForm(_listing.listingId, dealership.id.toString()))
        }

        override fun onClickArrangeAViewing() {
            showBottomSheet(null)
            // If the test drive conditions have not loaded, bookTestDrive returns early and only
            // the sheet closes.
            bookTestDrive()
        }
    }

    /**
     * The dealership section: its map and address open the maps app, the website a custom tab, the
     * other listings the showroom where it is supported (else the dealer's listings search), the
     * reviews their screen, the numbers the call or text choice, and the video the player.
     */
    val onDealershipClickListener = object : OnDealershipClickListener {
        // Latitude and longitude are passed on even when null, together with the label and query.
        override fun openLocation(
            latitude: Double?,
            longitude: Double?,
            label: String,
            query: String,
            origin: MapClickOrigin,
        ) = navigate(MotorsNavigationEvents.OpenLocation(latitude, longitude, label, query))

        override fun onClickWebsite() {
            // The website comes from the mapped dealership; when it has none, no event is sent.
            val websiteUrl = state.dealership?.websiteUrl ?: return
            navigate(MotorsNavigationEvents.OpenDealerWebsite(websiteUrl))
        }

        override fun onClickDealersOtherListings(isShowroomUiSupported: Boolean) {
            // The caller decides whether the showroom is supported. Only the fallback search needs
            // the customer ID from getAutobaseCustomerID, and without that ID nothing opens.
            if (isShowroomUiSupported) {
                navigate(MotorsNavigationEvents.OpenShowroomListings(_listing))
            } else {
                val customerId = _listing.getAutobaseCustomerID() ?: return
                navigate(MotorsNavigationEvents.OpenDealersOtherListings(_listing, customerId))
            }
        }

        override fun onClickDealerReviews(dealerReviewsData: DealerReviewsData) {
            // The raw dealership travels with the reviews data and the listing ID; without a
            // dealership the tap is ignored.
            val dealership = _listing.dealership ?: return
            navigate(MotorsNavigationEvents.OpenDealerReviews(_listing.listingId, dealerReviewsData, dealership))
        }

        // Unlike the member section, this sends the whole list of numbers with the tapped
        // contact's name.
        override fun onClickPhoneNumber(contactName: String, phoneNumbers: List<String>) =
            navigate(MotorsNavigationEvents.CallOrText(_listing, contactName, phoneNumbers, ::trackEnquiry))

        override fun playVideo() {
            // When the mapped dealership has no video, no event is sent.
            val video = state.dealership?.video ?: return
            navigate(MotorsNavigationEvents.PlayVideo(video))
        }
    }

    /**
     * A dealer service opens the finance form or the trade-in form where the dealership offers
     * them; otherwise its own page, or an email to the dealer prefilled with the service's name.
     */
    fun dealerServiceClicked(dealerService: DealerService) {
        // Every branch needs the raw dealership, so a listing without one ignores the tap.
        val dealership = _listing.dealership ?: return
        // Cases are tried in order and the first match wins. For example, a finance service at a
        // dealership whose renderOptions lack CanRenderFinanceEnquiry, or are null, skips the
        // form. Its page then opens if it has a URL; otherwise the email carries the service's
        // enquiryType and name.
        when {
            dealerService.isFinance &&
                dealership.renderOptions?.contains(DealershipRenderOptions.CanRenderFinanceEnquiry) == true ->
                navigate(MotorsNavigationEvents.OpenFinanceForm(_listing.listingId, dealership.id.toString()))
            // onTradeInSectionClick checks the dealership again and opens the trade-in form with
            // its ID.
            dealerService.isTradeIn && dealership.hasTradeInOption() -> onTradeInSectionClick()
            !dealerService.url.isNullOrEmpty() ->
                navigate(MotorsNavigationEvents.OpenDealerWebsite(dealerService.url))
            else -> navigate(MotorsNavigationEvents.OpenDealerEmail(_listing, dealerService.enquiryType, dealerService.name))
        }
    }

    // Sets uiState.uiEvent, which is cleared by uiEventHandled and is separate from the
    // navigationEvents slot that navigate uses.
    private fun sendUiEvent(navigation: FragmentNavigation) {
        setState { copy(uiState = uiState.copy(uiEvent = UIEvent.NavigationEvent(navigation))) }
    }

    /**
     * The private seller's member section: a store opens its page, any other seller their profile.
     */
    val sellerClickListener = object : MemberSectionClickEventListener {
        // The member's website opens as a web flow event, not through openWebPage.
        override fun onMemberWebsiteClick(url: String) = sendUiEvent(FragmentNavigation.WebFlowEvent(url))

        override fun onMemberPhoneClick(number: String) {
            val seller = state.seller ?: return
            // Offers only the tapped number, under the seller's nickname from the state; with no
            // seller in the state, no event is sent.
            navigate(MotorsNavigationEvents.CallOrText(_listing, seller.memberDetails.nickname, listOf(number), ::trackEnquiry))
        }

        override fun onMemberEmailClick() = onEmailSellerButtonClicked()

        // The profile photo may be null; the member is passed as the listing holds it.
        override fun onMemberFeedbackClick() =
            sendUiEvent(FragmentNavigation.FeedbackEvent(_listing.member, _listing.memberProfile?.photo))

        override fun onMemberOtherListingsClick() =
            sendUiEvent(FragmentNavigation.OpenOtherMemberListings(_listing.member))

        override fun onMemberSummaryClick() {
            // A store path, when present, wins over the member profile; the profile opens with the
            // name of the SELLER member type.
            val storePath = _listing.store?.storePath
            if (storePath != null) {
                sendUiEvent(FragmentNavigation.StoreEvent(storePath))
            } else {
                sendUiEvent(FragmentNavigation.MemberProfileEvent(_listing.member, MemberType.SELLER.name))
            }
        }
    }

    /**
     * The other options row: the screen shares, reports and opens the category from
     * [MotorsListingState.moreOptionsEvents], handing each back through [moreOptionsEventHandled].
     */
    val otherOptionsListener = object : OtherOptionsClickListener {
        // The same toggle as the watchlist button, sent under the more-options origin.
        override fun watchlistClicked() = userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetailsMoreOptions)

        override fun shareListingClicked(origin: SocialActionOrigin) {
            // The social action is tracked before the share event is set.
            analytics.track(Event.SocialAction(_listing, origin))
            setState { copy(moreOptionsEvents = MoreOptionsEvents.ShareListing(origin)) }
        }

        override fun categoryClicked(category: String) {
            setState { copy(moreOptionsEvents = MoreOptionsEvents.CategoryClicked(category)) }
        }

        override fun reportListingClicked() {
            setState { copy(moreOptionsEvents = MoreOptionsEvents.ReportListing) }
        }
    }

    fun moreOptionsEventHandled() {
        // Resets the slot to Uninitialized; until this is called, the last more-options event
        // stays in the state.
        setState { copy(moreOptionsEvents = MoreOptionsEvents.Uninitialized) }
    }

    /**
     * The sale the summary is about: the one of the purchase the listing was opened for, else the
     * listing's first.
     */
    private val currentSale: Sale?
        get() = state.purchaseId?.let { _listing.getSale(it) } ?: _listing.sales?.firstOrNull()

    // Holds one summary event at a time: a new one replaces one not yet handled, and
    // summaryEventHandled clears it.
    private fun summaryEvent(event: SummaryEvents) {
        setState { copy(summaryEventsState = event) }
    }

    fun summaryEventHandled() {
        setState { copy(summaryEventsState = SummaryEvents.Uninitialized) }
    }

    /**
     * Runs a summary request; once the server has taken it, the listing is loaded again.
     */
    private fun summaryRequest(request: suspend () -> Boolean) {
        // The request runs inside the launched coroutine on ioDispatcher. A false result changes
        // nothing, and an exception ends the coroutine before navigate, so nothing reloads.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            if (request()) navigate(MotorsNavigationEvents.ReloadListing)
        }
    }

    /**
     * The summary's actions: screens open through [MotorsListingState.summaryEventsState], requests
     * to the server reload the listing once they succeed.
     */
    val summarySectionListener = object : SummarySectionListener {
        override fun relistListing() = summaryEvent(SummaryEvents.Relist(_listing))

        override fun removeLeadingBid() {
            // Needs the mapped listing from the state and takes the first bid item as the leading
            // bid; if either is missing, nothing is sent.
            val motorsListing = state.motorsListing ?: return
            val leadingBid = _listing.bids?.items?.firstOrNull() ?: return
            summaryRequest { removeLeadingBidFromSummary(motorsListing, leadingBid) }
        }

        override fun editListing() = summaryEvent(SummaryEvents.EditListing(_listing))

        override fun addToFavourites(frequencyType: String) {
            val member = _listing.member ?: return
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                // Only a non-null body that reports isSaved leads to any update.
                val response = saveSellerForMember(member, frequencyType).body()
                if (response != null && response.isSaved) {
                    // The search ID is written onto the listing's member object. When the summary
                    // is a WonState, it goes into that state too; any other summary state stays as
                    // it is.
                    member.favouriteId = response.searchId
                    setState { copy(summaryState = (summaryState as? WonState)?.copy(favouriteId = response.searchId) ?: summaryState) }
                }
            }
        }

        override fun removeFromFavourites() {
            // The ID in a WonState summary is tried first, then the member's; with neither, the
            // tap is ignored.
            val favouriteId = (state.summaryState as? WonState)?.favouriteId ?: _listing.member?.favouriteId ?: return
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                if (removeFavourite(favouriteId)) {
                    // On success, both places that hold the ID are cleared, matching what
                    // addToFavourites sets.
                    _listing.member?.favouriteId = null
                    setState { copy(summaryState = (summaryState as? WonState)?.copy(favouriteId = null) ?: summaryState) }
                }
            }
        }

        override fun sellSimilar() = summaryEvent(SummaryEvents.SellSimilar(_listing))

        override fun withdrawListing() = summaryEvent(SummaryEvents.WithdrawListing(_listing))

        override fun addComment() = summaryEvent(SummaryEvents.AddComment(_listing))

        override fun viewQuestions() = summaryEvent(SummaryEvents.ViewQuestions(_listing))

        override fun showOffersReceived() =
            navigate(MotorsNavigationEvents.OpenExchange(false, _listing.listingId, _listing.title))

        override fun emailBuyer() {
            // Needs a current sale whose buyer has an email; a missing reference number is sent as
            // an empty string.
            val sale = currentSale ?: return
            val email = sale.buyer?.email ?: return
            summaryEvent(SummaryEvents.SendEmail(email, sale.referenceNumber.orEmpty(), _listing.title))
        }

        override fun emailSeller() {
            val email = _listing.member?.email ?: return
            // The seller's email is enough here; with no current sale, the reference number is
            // empty.
            summaryEvent(SummaryEvents.SendEmail(email, currentSale?.referenceNumber.orEmpty(), _listing.title))
        }

        override fun viewBuyerProfile() {
            val buyer = currentSale?.buyer ?: return
            // The buyer comes from the current sale and the seller from the listing; both profiles
            // open through summary events.
            summaryEvent(SummaryEvents.ViewProfile(buyer, MemberType.BUYER))
        }

        override fun viewSellerProfile() {
            val seller = _listing.member ?: return
            summaryEvent(SummaryEvents.ViewProfile(seller, MemberType.SELLER))
        }

        override fun updateSaleStatus(selected: Sale.SaleStatus) {
            val purchaseId = currentSale?.purchaseId ?: return
            // The qualifier sends the call to the view model's two-argument updateSaleStatus
            // rather than this override of the same name. isSuccess decides whether the listing
            // reloads.
            summaryRequest { this@MotorsListingViewModel.updateSaleStatus(purchaseId, selected).isSuccess }
        }

        override fun removeSaleStatus() {
            val purchaseId = currentSale?.purchaseId ?: return
            summaryRequest { this@MotorsListingViewModel.removeSaleStatus(purchaseId).isSuccess }
        }

        override fun viewReceipt() {
            // Receipt, payment instructions and address confirmation all need the current sale's
            // purchase ID and do nothing without it.
            val purchaseId = currentSale?.purchaseId ?: return
            summaryEvent(SummaryEvents.ViewReceipt(_listing, purchaseId))
        }

        override fun viewPaymentInstructions() {
            val purchaseId = currentSale?.purchaseId ?: return
            summaryEvent(SummaryEvents.ViewPaymentInstructions(_listing, purchaseId))
        }

        override fun confirmDeliveryAddress() {
            val purchaseId = currentSale?.purchaseId ?: return
            summaryEvent(SummaryEvents.ConfirmAddress(purchaseId))
        }

        /**
         * The seller leaves feedback on the buyer, the buyer on the seller.
         */
        override fun placeFeedback() {
            val sale = currentSale ?: return
            val purchaseId = sale.purchaseId ?: return
            // isSeller is the state's isMyListing, set in setListingDetails from the session's
            // member ID. A missing sale or purchase ID means no event is sent, and a missing
            // nickname is sent as an empty string.
            val isSeller = state.isMyListing
            val otherMember = if (isSeller) sale.buyer else _listing.member
            summaryEvent(SummaryEvents.PlaceFeedback(purchaseId, isSeller, otherMember?.nickname.orEmpty()))
        }

        // Relisting, requesting an FPO and declining an FPO go to the server and reload on
        // success; viewing, making and accepting an FPO only open screens.
        override fun requestRelist() = summaryRequest { summaryRepository.requestRelist(_listing.listingId) }

        override fun makeFPO() = summaryEvent(SummaryEvents.MakeFPO(_listing))

        override fun viewDeliveryAddress() {
            val sale = currentSale ?: return
            summaryEvent(SummaryEvents.ShowDeliveryDetails(sale))
        }

        override fun viewFPO() = summaryEvent(SummaryEvents.ViewFPO(_listing.listingId))

        override fun requestFPO() = summaryRequest { summaryRepository.requestFPO(_listing.listingId) }

        override fun acceptFPO() = summaryEvent(SummaryEvents.AcceptFPO(_listing.listingId))

        override fun declineFPO() = summaryRequest { summaryRepository.declineFPO(_listing.listingId) }

        override fun viewRelistedListing() {
            // Only a listing that records a relisted item ID has anything to open.
            val relistId = _listing.relistedItemId ?: return
            summaryEvent(SummaryEvents.ViewRelisted(relistId))
        }

        override fun startInstantPayment() {
            val sale = currentSale ?: return
            // The log runs in its own coroutine and is not awaited, so the payment event is set at
            // once. With no mapped listing the log is skipped, but payment still starts; no
            // current sale stops both.
            state.motorsListing?.let { motorsListing ->
                viewModelScope.launch(ioDispatcher + exceptionHandler) { logInstantPaymentEvent(motorsListing) }
            }
            summaryEvent(SummaryEvents.StartInstantPayment(_listing.listingId, sale))
        }
    }

    /**
     * Opens the gallery's media full screen at the tapped item.
     */
    fun onMediaClicked(index: Int) {
        // The album is built from the state's mediaList at the moment of the tap, and the index is
        // passed on unchecked.
        val mediaAlbum: MediaAlbum = state.mediaList.generateFullScreenMedia()
        navigate(MotorsNavigationEvents.OpenFullscreenMedia(mediaAlbum, index))
    }

    /**
     * The watchlist snackbar's "add to list": the screen opens the lists to put the listing in.
     */
    fun addToList(listingId: String) {
        // Hiding the snackbar and setting the add-to-list event happen in a single state copy.
        setState {
            copy(
                uiState = uiState.copy(
                    showWatchlistCollectionSnackBar = false,
                    uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WatchlistCollectionAddToListEvent(listingId)),
                )
            )
        }
    }

    // Takes the title first and the URL second; the page opens through uiEvent, not
    // navigationEvents.
    private fun openWebPage(title: String, url: String) {
        setState {
            copy(uiState = uiState.copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WebViewFragment(title, url))))
        }
    }

    // Must run before any listener or loader, because they all read _listing and _requestDetails;
    // that is why both fields are set before anything else.
    fun setListingDetails(listing: Listing, requestDetails: ListingRequestDetails) {
        _listing = listing
        _requestDetails = requestDetails

        // Read once. The user counts as logged in when the session has a member ID, and the
        // listing is theirs only when that ID equals the listing member's. For example, member 7
        // viewing a listing by member 7 gets isMyListing true, while a logged-out user gets false
        // even when the listing has no member.
        val memberId = sessionManager.memberId
        val motorsListing = with(motorsListingMapper) { listing.map() }
        // Everything the listing alone decides is mapped in this one update, with isUpdating set
        // to false. The watchlist flag starts from the listing, and the toolbar actions from
        // remote config.
        setState {
            copy(
                isUpdating = false,
                isUserLoggedIn = memberId != null,
                isListedAsClassified = listing.isClassified,
                isMyListing = memberId != null && memberId == listing.member?.memberId,
                purchaseId = requestDetails.purchaseId,
                motorsListing = motorsListing,
                titleUiState = with(titleStateMapper) { listing.map() },
                buyActionsState = with(buyingSectionStateMapper) { listing.map() },
                dealership = listing.dealership?.let { with(dealershipStateMapper) { it.map() } },
                classifiedsDealerPricingState = with(dealerPricingStateMapper) { listing.map() },
                vehicleDetailsState = with(vehicleDetailsMapper) { listing.map() },
                uiState = uiState.copy(
                    sharingUrlPath = listing.urlPath,
                    isOnWatchlist = listing.isOnWatchList,
                    isToolbarActionsEnabled = appConfig.miscSubConfig().isLdpAppBarActionsEnabled,
                ),
            )
        }

        // The callback writes each isOnWatchlist value it receives over the one taken from the
        // listing above.
        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchlist ->
            setState { copy(uiState = uiState.copy(isOnWatchlist = isOnWatchlist)) }
        }

        // The summary needs the listing's category. If the category manager finds none for
        // listing.category, neither the summary state nor the parent category path is set.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            categoryManager.getCategoryByMcatSuspending(listing.category)?.let { category ->
                val summaryState = with(summaryScreenComponent) {
                    listing.getSummaryState(category, requestDetails.summaryType)
                }
                setState { copy(summaryState = summaryState) }
                updateParentCategoryPath(this@MotorsListingViewModel, category)
            }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Logged in the background with the search query ID; the result is not used.
            engagementRepository.logListingEngagement(listing, requestDetails.searchQueryId)
        }
        // These loads run side by side and may finish in any order; each writes only its own state
        // fields.
        loadMotorsDetails(listing)
        loadDealerDetails(listing)
        // Launched without ioDispatcher. state is read when this coroutine starts, so it may not
        // yet hold the background results.
        viewModelScope.launch(exceptionHandler) { showToastAfterDelay(state) }
    }

    private fun loadMotorsDetails(listing: Listing) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // A null response stops here: no motor details are set and no showroom lookup is made.
            motorsListingRepository.getMotorsListing(listing.listingId)?.let { response ->
                motorsListingResponse = response
                val motorDetailsState = with(motorsDetailsMapper) { response.map(listing) }
                setState { copy(motorDetailsState = motorDetailsState) }
                // The showroom lookup needs the car details and is skipped without them.
                response.carDetails?.let { retrieveNewCarShowroom(it.make, it.model, it.year) }
            }
        }
        // Test drive conditions and dealer finance are fetched only for classified listings, each
        // in its own coroutine.
        if (listing.isClassified) {
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                val conditions = motorsListingRepository.getTestDriveConditions(listing.listingId)
                testDriveConditions = conditions
                // The flag is set once the call returns, and bookTestDrive reads the stored
                // conditions.
                setState { copy(isTestDriveConditionsAvailable = true) }
            }
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                val dealerFinance = motorsListingRepository.getDealerFinance(listing.listingId)
                // Stored as returned; onDealerFinanceClicked tells an estimate from an error by
                // its type.
                setState { copy(dealerFinance = dealerFinance) }
            }
        }
    }

    /**
     * Only the first showroom model is offered; with no make, model or year nothing is asked. The
     * screen turns its relative URL into the showroom link.
     */
    private fun retrieveNewCarShowroom(make: String?, model: String?, year: Int) {
        // For example, a car with year 0, or with an empty model, returns before any request is
        // made.
        if (make.isNullOrEmpty() || model.isNullOrEmpty() || year <= 0) return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            motorsListingRepository.getNewCarShowRoom(make, model, year).newCarShowroomModels.firstOrNull()?.let {
                // Kept for userIntentOpenNewCarShowroom, which returns early until this is set.
                newCarShowroomUrl = it.relativeUrl
                setState { copy(isNewCarShowroomAvailable = true) }
            }
        }
    }

    private fun loadDealerDetails(listing: Listing) {
        // Without a customer ID from getAutobaseCustomerID, neither the dealer services nor the
        // dealer's other listings are loaded.
        val customerId = listing.getAutobaseCustomerID() ?: return
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // The response body goes through DealerServiceMapper before it reaches the state.
            val services = DealerServiceMapper.convertDealerServiceResponseToUI(
                motorsListingRepository.getDealerServices(customerId).body()
            )
            setState { copy(dealerServices = services) }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // The listing on screen is dropped from the dealer's listings. For example, a dealer
            // with listings A, B and this one ends up with A and B; a null list stays null.
            val listings = motorsListingRepository.getDealersListings(customerId).listings
                ?.filter { it.listingId != listing.listingId }
            setState { copy(dealerListings = listings) }
        }
    }

    fun loadAdvertisement() {
        // The suspend block runs through execute on ioDispatcher, and the reducer copies the value
        // execute hands it into uiState.adRequest. It reads _listing, so it must follow
        // setListingDetails.
        suspend {
            advertisementUseCase.loadAdvertisement(_listing.listingId, viewModelScope)
        }.execute(ioDispatcher) { copy(uiState = uiState.copy(adRequest = it)) }
    }

    fun userIntentChangeWatchlistStatus(
        origin: WatchlistOrigin,
        action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE,
    ) {
        // The state is captured before launching, so the change works from the state at the moment
        // of the tap rather than from one updated in the meantime.
        val current = state
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val event = changeWatchlistStatus(this@MotorsListingViewModel, current, origin, action)
            if (event != null) {
                setState { copy(uiState = uiState.copy(uiEvent = event)) }
            }
        }
    }

    fun userIntentShareListing(constructSharingText: (String, String) -> String) {
        val current = state
        // Nothing is shared until the mapped listing exists. The path is appended straight to the
        // environment's website URL with no separator added, and the screen's function builds the
        // text from the title and that URL.
        val listing = current.motorsListing ?: return
        viewModelScope.launch(exceptionHandler) {
            shareListing(
                current,
                { title, path -> constructSharingText(title, "${wrapper.environment.websiteUrl}$path") },
                listing,
                this@MotorsListingViewModel,
            )
        }
    }

    fun uiEventHandled() {
        // Resets uiEvent to Uninitialized so the slot is empty for the next event.
        setState { copy(uiState = uiState.copy(uiEvent = UIEvent.Uninitialized)) }
    }

    fun navigationEventHandled() {
        // Resets navigationEvents to Uninitialized once the screen has acted on the last event.
        setState { copy(navigationEvents = MotorsNavigationEvents.Uninitialized) }
    }

    private fun navigate(event: MotorsNavigationEvents) {
        // navigationEvents holds a single event, so a later navigate replaces one that has not
        // been handled yet.
        setState { copy(navigationEvents = event) }
    }

    fun onRefresh() {
        // Sends the same reload event that summary requests send when they succeed.
        navigate(MotorsNavigationEvents.ReloadListing)
    }

    fun openQuestions() {
        navigate(MotorsNavigationEvents.OpenQuestionAnswers(_listing))
    }

    fun onClickAfterPay() {
        navigate(MotorsNavigationEvents.OpenAfterPay)
    }

    fun onEmailSellerButtonClicked(emailPrefix: String? = null) {
        // An explicit prefix wins; with none, the state's emailPrefix is used.
        navigate(MotorsNavigationEvents.OpenEmailSeller(_listing, emailPrefix ?: state.emailPrefix))
    }

    fun onSeeAllDealerOtherListings() {
        // Unlike the dealership section, this passes the customer ID even when it is null.
        navigate(MotorsNavigationEvents.SeeAllDealerOtherListings(_listing, _listing.getAutobaseCustomerID()))
    }

    fun onTradeInSectionClick() {
        val dealership = _listing.dealership ?: return
        // Needs the dealership's ID; without a dealership the tap does nothing.
        navigate(MotorsNavigationEvents.OpenTradeIn(_listing.listingId, dealership.id.toString()))
    }

    /**
     * Opens the test drive booking once the conditions have loaded; before that there is nothing
     * to book against.
     */
    fun bookTestDrive() {
        val conditions = testDriveConditions ?: return
        // Car details are null if the motors details have not loaded, and the booking still opens.
        navigate(
            MotorsNavigationEvents.OpenArrangeAViewingScreen(_listing, conditions, motorsListingResponse?.carDetails)
        )
    }

    fun onDealerFinanceClicked() {
        // dealerFinance is an estimate, an error, or not loaded yet. Each cast gives null for the
        // other kinds, so before loading both are null and the screen still opens.
        val finance = state.dealerFinance
        navigate(
            MotorsNavigationEvents.OpenDealerFinance(
                _listing,
                motorsListingResponse?.carDetails,
                (finance as? DealerFinanceEstimate)?.financeEstimate,
                (finance as? DealerFinanceEstimateError)?.error,
            )
        )
    }

    fun onConsumerFinanceClicked() {
        // Consumer finance comes only from the loaded motors response; until that response
        // arrives, the tap is ignored.
        val finance = motorsListingResponse?.consumerFinance ?: return
        navigate(MotorsNavigationEvents.OpenConsumerFinance(_listing.listingId, finance))
    }

    fun userIntentOpenNewCarShowroom() {
        val url = newCarShowroomUrl ?: return
        // The showroom is marked as opened in the state before the navigation event is set.
        setState { copy(newCarShowRoomOpened = true) }
        navigate(MotorsNavigationEvents.OpenNewCarShowroom(url))
    }

    /**
     * The availability value is the listing's own; the contact screen reads it from the listing.
     */
    fun userIntentOpenAvailabilityScreen(availability: Int) {
        navigate(MotorsNavigationEvents.AvailabilityButtonClicked(_listing))
    }

    fun onSpecialOfferClicked() {
        // Needs the listing's special offer; without one, nothing opens.
        val offer = _listing.specialOffer ?: return
        navigate(MotorsNavigationEvents.OpenSpecialOffers(_listing, offer))
    }

    fun playInlineVideo() {
        // The inline video comes from the state; without one, no event is sent.
        val video = state.inlineVideo ?: return
        navigate(MotorsNavigationEvents.PlayVideo(video))
    }

    fun onCertifiedPreOwnedButtonClicked() {
        // Tracked with a fixed event label before the contact modal opens.
        analytics.track(Event.CertifiedPreOwnedTapped("motors_franchise_certpre_more_tap"))
        navigate(MotorsNavigationEvents.OpenContactUsModal(_listing))
    }

    /**
     * The feature list opens on the tab that was tapped; the screen itself navigates to it.
     */
    fun openFeatureList(featureTab: FeatureTabs, screen: Screen.ScreenView) {
        analytics.track(screen)
        setState { copy(currentFeatureTab = featureTab) }
    }

    fun onPhotoChanged(index: Int) {
        // Only records the gallery position in the state; no event follows.
        setState { copy(photoIndex = index) }
    }

    fun openSellerHub() {
        navigate(MotorsNavigationEvents.OpenSellerHub(_listing.listingId))
    }

    fun expandOrCollapse(featureCategory: String) {
        // The new state comes from vehicleFeatureState itself; while that is null it stays null
        // and the tap has no effect.
        setState { copy(vehicleFeatureState = vehicleFeatureState?.expandedOrCollapsedState(featureCategory)) }
    }

    fun userIntentOpenInsurance() {
        // Needs the state's insurance banner. Its title and URL open the web view through uiEvent,
        // as openWebPage does.
        val banner = state.insuranceBanner ?: return
        setState {
            copy(
                uiState = uiState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.WebViewFragment(banner.title, banner.urlString)
                    )
                )
            )
        }
    }
}
