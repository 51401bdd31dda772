package nz.co.fenrevel.fenrevel.feature.home.discover

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnSellerAddedToFavourites
import nz.co.fenrevel.feature.search.model.SearchResultModelUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger
import nz.co.fenrevel.platform.ads.manager.AudienceDiagnosticEvent
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.BrazeHomepageAnalyticsEvents
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem

@Instrumented
class DiscoverPresenter(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val recentSearchManager: RecentSearchManager,
    private val analytics: Analytics,
    private val audienceDebugLogger: AudienceDebugLogger,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val buyerFeeDisplayInfoCache: BuyerFeeDisplayInfoCache,
    private val adsConfig: AdsSubConfig?,
    private val miscConfig: MiscSubConfig?,
    private val brazeConfig: BrazeSubConfig?
) :
    MVPPresenter<DiscoverPresenter.View>(),
    LocalSearchViewModel,
    DiscoverAdViewModel {

    @State
    @JvmField
    var memberId: String? = null
    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>
    private var recentSearches: List<RecentSearch<*>>? = null
    var stripes: List<StripeContent>? = null
        private set
    private var suggestedSearchesSubscription: Disposable? = null
    private val watchlistDisposable = CompositeDisposable()
    private val recentStripeCallsMap = SparseArrayCompat<Disposable>()

    fun onStart() {
        if (stripes.isNullOrEmpty()) {
            onReloadRequested()
        } else if (sessionManager.memberId != memberId) {
            stripes = null
            lifecycleScope.launch(ioDispatcher) {
                buyerFeeDisplayInfoCache.clear()
            }
            onReloadRequested()
        } else {
            setupRecentSearchesFlowable()
            refreshStripes()
        }
        // Recorded after the comparison above so the next onStart can detect a member change; it
        // is also saved into state in onSaveState.
        memberId = sessionManager.memberId

        if (!SearchResultModelUtil.isRunningInstrumentedTest()) {
            fetchBuyerFeeDisplayInfo()
        }

        // The permission prompt is only requested once a session is initialised, regardless of
        // whether the feed was reloaded above.
        if (sessionManager.isSessionInitialised) {
            view?.requestNotificationsPermission()
        }
    }

    override fun onDestroy() {
        localSearchCallbacks.onCleared()
        suggestedSearchesSubscription?.dispose()
        watchlistDisposable.dispose()

        // SparseArrayCompat is walked by position, not by key, so every stored disposable is
        // reached whatever key it was put under.
        for (index in 0 until recentStripeCallsMap.size()) {
            recentStripeCallsMap.valueAt(index)?.dispose()
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        // Refreshed just before saving so the restored value matches the member whose stripes were
        // on screen, not a stale one from the last onStart.
        memberId = sessionManager.memberId
        StateSaver.saveInstanceState(this, outState)
    }
    fun onReloadRequested(hideLoadingIndicator: Boolean = false) {
        // Invalidate first so the stripe refetches, then reset scroll so the refreshed stripe
        // starts at the beginning when redrawn.
        getRecentSearchStripe()?.invalidate()
        getRecentSearchStripe()?.let { stripe ->
            stripe.scrollState = null
            view?.onStripeUpdated(stripe)
        }
        localSearchCallbacks.onReloadRequested()

        view?.displayHomeFeedLoading(!hideLoadingIndicator)

        // Clear the item list while we wait for the Home feed to pull
        view?.displayItems(emptyList())

        loadHomeFeed()
    }

    @SuppressLint("CheckResult")
    private fun loadHomeFeed() {
        val discoverAdType = adsConfig?.parseDiscoverAdType(view?.isRestrictedDisplay() ?: false)
        if (discoverAdType == null) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.DiscoverAdDisabled)
        } else {
            requestAd()
        }

        // This can call requestAd a second time when an ad type was already parsed and forcing is
        // also on.
        adsConfig?.let { adsConfig ->
            if (adsConfig.forceDiscoveryAdToDisplay) {
                requestAd()
            }
        }

        // Both log lines measure from this one start time, so the second figure includes the first
        // rather than timing retrieveHomeFeedRx alone.
        val apiWrapperCreationStart = System.nanoTime()
        val responseObservable = wrapper.getHomeFeedApiRx().flatMap {
            logger.log(
                Log.DEBUG,
                "DiscoverPresenter",
                "homeFeedApiRx initialized in %d ms",
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - apiWrapperCreationStart)
            )
            // When the ad is forced to display, the feed is asked for a banner whatever type the
            // config parsed, including when it parsed to null.
            it.retrieveHomeFeedRx(
                if (adsConfig?.forceDiscoveryAdToDisplay == true) "banner" else discoverAdType
            ).also {
                logger.log(
                    Log.DEBUG,
                    "DiscoverPresenter",
                    "homeFeedApiRx.retrieveHomeFeedRx initialized in %d ms",
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - apiWrapperCreationStart)
                )
            }
        }
            .subscribeOn(Schedulers.io())
            .doOnNext { handleInternalBetaPrompt() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                lifecycleProvider.bindUntilEvent(
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .compose(APICallTransformer())
            .cache()

        if (miscConfig?.globalRecentSearchesEnabled == false) {
            // Subscribing straight away with no-op handlers starts the cached request in parallel
            // with loading recent searches, so the feed is not kept waiting for the database read.
            responseObservable.subscribe({ }, { })

            val savedSearches = recentSearchManager
                .allRecentSearches
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))

            savedSearches.subscribe(
                { searches ->
                    responseObservable.subscribe(
                        APICallSubscriber2<List<HomeFeedItem>>(
                            { response ->
                                view?.hideSwipeRefreshLayoutIndicator()
                                // Stored before setupRecentSearchesFlowable, which runs next and
                                // can read the list.
                                this.recentSearches = searches.toMutableList()
                                setupRecentSearchesFlowable()
                                val homeFeedResponse = response.body()
                                // recentSearches was assigned just above, so the null branch falls
                                // through to the error handler only in theory; a null body is the
                                // practical error path.
                                recentSearches?.let { searchList ->
                                    if (homeFeedResponse != null) {
                                        handleHomeFeedResponse(
                                            homeFeedItemsResponse =
                                            homeFeedResponse,
                                            recentSearches = searchList
                                        )
                                    } else {
                                        handleHomeFeedError(response)
                                    }
                                } ?: handleHomeFeedError(response)
                            },
                            ::handleHomeFeedError
                        )
                    )
                },
                { err ->
                    logger.logException(Log.ERROR, "DiscoverPresenter", err)
                }
            )
        } else {
            responseObservable.subscribe(
                APICallSubscriber2<List<HomeFeedItem>>(
                    { response ->
                        val homeFeedResponse = response.body()
                        if (homeFeedResponse != null) {
                            handleHomeFeedResponse(homeFeedResponse)
                        } else {
                            handleHomeFeedError(response)
                        }
                    },
                    ::handleHomeFeedError
                )
            )
        }
        if (brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId) == true) {
            view?.updateContentCards()
        }
    }

    fun processUpdateFavouritesResult(result: Any) {
        if (result is OnFavouriteAdded) {
            val favourite = result
            // recentSearchId is forced non-null here even though it is null-checked further down;
            // a null id throws before the analytics branch is reached.
            favourite.favouriteId.let { favouriteId ->
                onFavouriteUpdated(favouriteId, favourite.recentSearchId!!.toInt())
            }
            val recentSearchStripe =
                stripes?.firstOrNull { stripe -> stripe is RecentSearchesStripeContent }
                    ?: return

            favourite.recentSearchId?.let { id ->
                (recentSearchStripe as RecentSearchesStripeContent).logFavouriteAdded(
                    id,
                    favourite.emailFrequency.stringValue,
                    analytics
                )
            }
        } else if (result is OnSellerAddedToFavourites) {
            val favourite = result
            onStoreFavouriteFrequencySelected(favourite.store, favourite.emailFrequency)
            stripes?.firstOrNull { stripe -> stripe is StoreStripeContent }
                ?.let {
                    (it as StoreStripeContent).logFavouriteAdded(
                        favourite.store,
                        favourite.emailFrequency.stringValue,
                        analytics
                    )
                } ?: return
        }
    }

    private fun addDiscoverGeneralStripe(
        homeFeedItemsResponse: List<HomeFeedItem>,
        brazeConfig: BrazeSubConfig?
    ): List<HomeFeedItem> {
        val homeFeedItemList = homeFeedItemsResponse.toMutableList()
        // Only the first PROMOTION item is found and removed; any later ones stay in the list.
        val promotionIndex = homeFeedItemList.indexOfFirst { item ->
            item.type == HomeFeedEventType.PROMOTION
        }
        // Promotion should be removed always
        if (promotionIndex >= 0) {
            homeFeedItemList.removeAt(promotionIndex)
        }
        val discoverGeneralStripe = brazeConfig?.discoverGeneralStripeTitle
            ?: "Content for you"

        val discoverHomeFeedItem = HomeFeedItem(
            HomeFeedEventType.DISCOVER_GENERAL_STRIPE,
            discoverGeneralStripe,
            false,
            null
        )
        // The placement of Content for You stripe can be configured from Braze or fallback to default
        val addAt = promotionIndex.takeIf { it >= 0 }
            ?: (brazeConfig?.discoverGeneralStripePageIndex ?: 3)

        homeFeedItemList.add(index = addAt, element = discoverHomeFeedItem)
        return homeFeedItemList
    }

    fun onPropertiesWeLoveTapped(actionUrl: String, cardIndex: Int) {

        val discoverPropertiesWeLoveStripe =
            stripes?.find { it is PropertiesWeLoveStripeContent }

        // This is an index into stripes; it is -1 when no stripe has that intValue and null when
        // stripes is null, and is passed on as is.
        val primaryStripeIndex =
            stripes?.indexOfFirst {
                stripe ->
                stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue
            }

        val propertiesWeLove =
            (discoverPropertiesWeLoveStripe as? PropertiesWeLoveStripeContent)?.propertiesWeLove

        if (discoverPropertiesWeLoveStripe != null && propertiesWeLove != null) {
            // cardIndex is not range-checked, so an index outside propertiesWeLove throws here
            // before any event is tracked or the page opens.
            analytics.track(
                Event.Home.OpenItem(
                    discoverPropertiesWeLoveStripe,
                    cardPrimaryIndex = cardIndex,
                    cardName = propertiesWeLove[cardIndex].title
                )
            )
            analytics.track(
                BrazeHomepageAnalyticsEvents.HomepageExplore(
                    type = BrazeAnalyticEvents.Action.VIEW,
                    collectionName = "properties_for_you",
                    cardName = (discoverPropertiesWeLoveStripe as PropertiesWeLoveStripeContent)
                        .propertiesWeLove[cardIndex].title,
                    cardPrimaryIndex = primaryStripeIndex
                )
            )
            // The page only opens when the stripe and its list exist; otherwise the tap is
            // silently ignored.
            view?.showPropertiesWeLove(actionUrl)
        }
    }
}
