package nz.co.fenrevel.fenrevel.feature.home.discover

import android.util.Log
import com.evernote.android.state.State
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.BrazeHomepageAnalyticsEvents
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeAnalyticsEvents
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store
import nz.norbenex.floatingsearchview.suggestions.model.SearchSuggestion
import retrofit2.Response

/**
 * Local search and ad behaviour come by delegation to the injected view models, so their members
 * are reached through this presenter's interface without being reimplemented here.
 */
@Instrumented
class DiscoverPresenter(
    private val wrapper: FenreVelWrapper,
    private val analytics: Analytics,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val buyerFeeDisplayInfoCache: BuyerFeeDisplayInfoCache,
    localSearchViewModel: LocalSearchViewModel,
    discoverAdViewModel: DiscoverAdViewModel,
) : MVPPresenter<DiscoverPresenter.View>(),
    LocalSearchViewModel by localSearchViewModel,
    DiscoverAdViewModel by discoverAdViewModel {

    /**
     * discoverItems is saved and restored by the state library across recreation, so the list must
     * stay a serializable ArrayList. It is null until items have been loaded.
     */
    @State
    @JvmField
    var discoverItems: ArrayList<ViewProps>? = null

    fun trackStripeSwipeEvents(stripe: StripeContent, stripePosition: Int) {
        if (stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue) {
            // Swipe events record cardIndex as stripePosition - 1, so a swipe reported at position
            // 3 is tracked as card 2.
            val analyticEvent = BrazeHomepageAnalyticsEvents.HomepageExplore(
                action = BrazeAnalyticEvents.Action.SWIPE,
                screenName = "properties_for_you",
                cardIndex = stripePosition - 1
            )
            analytics.track(analyticEvent)
        } else if (stripe.intValue == DiscoverType.FOR_YOU_CONTENT_CARDS.intValue) {
            val analyticEvent = BrazeHomepageAnalyticsEvents.HomepageExplore(
                action = BrazeAnalyticEvents.Action.SWIPE,
                screenName = "content_card",
                cardIndex = stripePosition - 1
            )
            analytics.track(analyticEvent)
        } else if (stripe.intValue == DiscoverType.DISCOVER_GENERAL_STRIPE.intValue) {
            analytics.track(
                DiscoverGeneralStripeAnalyticsEvents.HomepageExplore(
                    action = BrazeAnalyticEvents.Action.SWIPE,
                    screenName = "content_card",
                    cardIndex = stripePosition - 1
                )
            )
        }
    }

    fun logStripeImpressionEvent(stripe: StripeContent, stripeIndex: Int) {
        // This outer check limits tracking to three stripe types; without it the else branch below
        // would record every other stripe as a "content_card" impression.
        if (stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue ||
            stripe.intValue == DiscoverType.FOR_YOU_CONTENT_CARDS.intValue ||
            stripe.intValue == DiscoverType.DISCOVER_GENERAL_STRIPE.intValue
        ) {
            // Swipe events pass stripePosition - 1 while impressions pass stripeIndex + 1, so the
            // two take different position bases; with a first-card impression at stripeIndex 0,
            // the event carries cardIndex 1.
            val cardIndex = stripeIndex + 1
            // Matching is on intValue rather than the stripe instance, so any StripeContent that
            // shares one of these integer values is tracked the same way.
            when (stripe.intValue) {
                DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue -> {
                    val analyticEvent = BrazeHomepageAnalyticsEvents.Impression(
                        screenName = "properties_for_you",
                        cardIndex = cardIndex
                    )
                    analytics.track(analyticEvent)
                }

                DiscoverType.DISCOVER_GENERAL_STRIPE.intValue -> {
                    val event = DiscoverGeneralStripeAnalyticsEvents.Impression(
                        screenName = "content_card",
                        cardIndex = cardIndex
                    )
                    analytics.track(event)
                }

                else -> {
                    val analyticEvent = BrazeHomepageAnalyticsEvents.Impression(
                        screenName = "content_card",
                        cardIndex = cardIndex
                    )
                    analytics.track(analyticEvent)
                }
            }
        }
    }

    private fun fetchBuyerFeeDisplayInfo() {
        // The fetch runs on the IO dispatcher inside the presenter's lifecycle scope, so it is
        // cancelled with the presenter. A thrown exception goes to the logging handler and is not
        // rethrown, and in that case the cache is left unchanged rather than cleared.
        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler("DiscoverPresenter")) {
            val result = wrapper.dynamicHomeFeedApi.getBuyerFeeDisplayInfo()

            if (result.isSuccessful) {
                val buyerFeeDisplayInfo = result.body()
                // A body that arrives without whatsNewContent counts as no info. The cache holds
                // either a full record or null and never a partial one.
                if (buyerFeeDisplayInfo?.whatsNewContent != null) {
                    buyerFeeDisplayInfoCache.set(buyerFeeDisplayInfo)
                } else {
                    buyerFeeDisplayInfoCache.set(null)
                }
            } else {
                logger.log(
                    Log.ERROR,
                    "DiscoverPresenter",
                    "Failed to fetch buyer fee display info: ${result.code()}"
                )
                // On an HTTP failure the cache is cleared so that earlier fee info is not still
                // shown. Only the status code is logged, not the body.
                buyerFeeDisplayInfoCache.set(null)
            }
        }
    }

    companion object

    interface View : MVPView {

        fun displayItems(discoverItems: List<ViewProps>?)

        fun onViewPropsUpdated(viewProps: ViewProps, id: Int? = null)

        /**
         * The default implementation converts the stripe to ViewProps and hands it to
         * onViewPropsUpdated, so a view only has to implement the ViewProps variant. The id is
         * passed through unchanged and may be null.
         */
        fun onStripeUpdated(stripe: StripeContent, id: Int? = null) =
            onViewPropsUpdated(stripe.toViewProps(), id)

        fun updateContentCards()

        fun logStripeVisible(
            stripe: StripeContent,
            stripeIndex: Int,
        )

        fun viewAllSpecialSearchResults(
            specialSearchId: Int,
            searchInfoState: HashMap<String, String>? = null,
            imageSearchFilePath: String? = null,
        )

        fun showStore(member: Member)

        fun showStore(storePath: String)

        fun launchCamera(fromPermissionResult: Boolean = false)

        fun launchGallery()

        fun launchImageSearchSourceChooser()

        fun openAfterpay()

        fun focusOnSearch()

        fun focusOnHomescreen()

        fun hideKeyboard()

        fun loadKoruRecentSearch(searchUri: String, recentSearchId: Int)

        fun openKoruCategory(koruUrl: String)

        fun displaySearchSuggestions(suggestedSearchMenuItems: List<SearchSuggestion>)

        fun startSearchForKeyword(keywordString: String)

        fun showAddFavouriteSearchDialog(recentSearch: RecentSearch<*>)

        fun showAddToFavouriteDialog(store: Store)

        fun showLoginFragmentForAddFavourite(recentSearch: RecentSearch<*>)

        fun showLoginFragmentForAddFavourite(store: Store)

        fun openFenreVelOnSamsung()

        fun startInAppSuggestion(
            suggestedSearchMenuItem: SuggestedSearchMenuItem,
            isLoggedIn: Boolean,
        )

        fun isRestrictedDisplay(): Boolean

        fun openPinhole()

        fun viewRecentSearchResults(recentSearch: RecentSearch<*>)

        fun showBlacklist()

        fun displayHomeFeedLoading(isLoading: Boolean)

        fun displayErrorMessage(
            wrapperErrorManager: WrapperErrorManager,
            response: Response<*>?,
            error: Throwable?,
        )

        fun showImageSearchLoading()

        fun hideImageSearchLoading()

        fun showImageSearchError()

        fun hideSwipeRefreshLayoutIndicator()

        fun showWatchlistCollectionsBottomSheet(
            watchlistCollectionManager: WatchlistCollectionManager,
            watchlistState: WatchlistState,
        )

        fun showWatchlistCollectionsSnackBar(
            watchlistCollectionManager: WatchlistCollectionManager,
            listingId: String,
        )

        fun goToListing(listingId: String, searchQueryId: String?)

        fun showFingerprintSettings()

        fun showNewUpdateAvailable(appUpdateInfo: AppUpdateInfo)

        fun showUndoDeleteMessage(
            stripe: RecentSearchesStripeContent,
            cardIndex: Int,
            recentSearch: RecentSearch<*>,
        )

        fun showInstantPushBottomSheet(recentSearch: RecentSearch<*>)

        fun showPromotion(homeFeedPromotion: HomeFeedPromotion)

        fun showCrashDialog(userName: String)

        fun openMotorsHome()

        fun openPropertyHome()

        fun openJobsHome()

        fun openSellerOptions()

        fun showSpeechToTextDialog()

        fun showImageSearchBanner(fromSearchViewInteraction: Boolean = true)

        fun hideImageSearchBanner(fromSearchViewInteraction: Boolean = true)

        fun openBookACourierInfoPage()

        fun showLoginFragmentForAddToWatchlist(
            listing: SearchStripeContent.SearchStripeListing,
            referringStripeContent: StripeContent,
        )

        fun showLoginFragmentForDidYouKnow(id: DidYouKnowContent.Type)

        fun showPushNotificationSettings()

        fun openCovidPage()

        fun openBuyerProtection()

        fun openCarSellProcess()

        fun requestNotificationsPermission()

        fun viewAllStores()

        fun openFeedbackScreen(name: String)

        fun openSelectedCategory(selectedCategory: Category)

        fun showInternalNetworkAlphaSignup()

        /**
         * This returns Unit? so that an implementation can use a safe call and yield null when
         * there is nothing to set up.
         */
        fun setupAdapter(discoverItems: List<ViewProps>?): Unit?

        fun showAccountStatementScreen()

        fun showContactDetailsScreen()

        fun showCategoriesSheet()

        fun collapseAppBar()

        fun openPing()

        fun openSpecialSearch(specialSearchCode: Int)

        fun goToJobsProfileCallToAction(callToActionType: CallToActionType)

        fun showJobsProfileScreen()

        fun showPropertiesWeLove(actionUrl: String)

        fun showMessage(message: Int)
    }
}
