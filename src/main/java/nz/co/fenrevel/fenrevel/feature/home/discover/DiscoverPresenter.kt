/*
 * Drives the home discover screen: it fetches the home feed, splices in locally built stripes
 * chosen by remote config, and then fills and updates each stripe in response to View callbacks
 * and user actions. onViewCreated must run first, because it sets the lifecycle owner and provider
 * that every coroutine and most Rx chains here depend on. onStart then either reloads everything
 * through onReloadRequested, loadHomeFeed and handleHomeFeedResponse, or only refreshes the
 * stripes that need it. The View hands built stripes back through setStripes and asks for each
 * stripe's data through requestStripeData, and most fetches write into the stripe object and then
 * call View.onStripeUpdated. Shared state is the saved discoverItems list, from which getStripes
 * derives the current stripes, plus the stripes field, the recentSearches list kept for undo, and
 * the saved memberId used to spot a change of member.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.content.Context
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.evernote.android.state.State
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.model.StandardRecentSearch
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.DidYouKnowSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.imagesearch.ImageSearchRepository
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnSellerAddedToFavourites
import nz.co.fenrevel.feature.search.model.SearchResultModelUtil
import nz.co.fenrevel.fenrevel.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.BrazeHomepageAnalyticsEvents
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.model.HomeFeedEventType
import nz.co.fenrevel.wrapper.model.HomeFeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardIndex
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardTitle
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.discoverSubConfig
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertiesWeLoveDataSource
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import retrofit2.Response
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowContent.Type.*
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeContent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NearYouStripeState
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.Date
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.search.api.model.suggestion.SuggestedSearchMenuItem
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.wrapper.model.Listing
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearch
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.api.StoreApi
import nz.co.fenrevel.wrapper.model.SearchSuggestion
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import com.hadisatrio.optional.Optional
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult
import nz.co.fenrevel.wrapper.model.CallToActionType
import retrofit2.HttpException
import com.google.android.play.core.appupdate.AppUpdateInfo
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeAnalyticsEvents
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.StripeContentModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.advertise.AdvertiseStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.category.CategoryStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.ADSPHelper
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.AdStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.EnhancedAdMergeStripe
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.MergeTypeAdapter

/**
 * Manages user interactions on the discover page
 *
 * Local search and ad behaviour come by delegation to the injected view models, so their members
 * are reached through this presenter's interface without being reimplemented here.
 */
@Instrumented
@Suppress("TooManyFunctions")
class DiscoverPresenter(
    internal val wrapper: FenreVelWrapper,
    internal val wrapperErrorManager: WrapperErrorManager,
    private val appPreferences: AppPreferences,
    internal val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val recentSearchManager: RecentSearchManager,
    internal val discoverItemsFactory: DiscoverItemsFactory,
    private val suggestedSearchManager: SuggestedSearchManager,
    private val categoryManager: CategoryManager,
    private val searchInfoManager: SearchInfoManager,
    private val watchlistRepository: WatchlistRepository,
    private val config: RemoteConfig,
    internal val betaRepository: BetaRepository,
    private val imageSearchRepository: ImageSearchRepository,
    private val analytics: Analytics,
    @Suppress("DEPRECATION") internal val audienceDebugLogger: AudienceDebugLogger,
    private val instrumentationProvider: InstrumentationProvider,
    internal val ioDispatcher: CoroutineDispatcher,
    localSearchDelegate: LocalSearchViewModel,
    discoverAdViewModel: DiscoverAdViewModel,
    internal val watchlistcollectionManager: WatchlistCollectionManager,
    private val logger: Logger,
    private val searchPreferences: SearchAppPreferences,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig,
    private val inAppSuggestionManager: InAppSuggestionManager,
    private val notificationsConfig: NotificationsConfig,
    private val buyerFeeDisplayInfoCache: BuyerFeeDisplayInfoCache,
) : MVPPresenter<DiscoverPresenter.View>(),
    LocalSearchViewModel by localSearchDelegate, DiscoverAdViewModel by discoverAdViewModel {

    /**
     * The current set of recent searches.
     */
    internal var recentSearches: MutableList<RecentSearch<*>>? = null

    /**
     * Subscription to the recent searches.
     */
    private var recentSearchesFlowableSubscription: Disposable? = null

    /**
     * Subscription to the suggested searches.
     */
    private var suggestedSearchesSubscription: Disposable? = null

    /**
     * The stored list of stripes.
     */
    @Suppress("LateinitUsage")
    private var stripes: List<StripeContent>? = null

    // The remote config sub-configs are looked up once, when the presenter is built. Any of them
    // may be null, and the code below treats a null sub-config as the matching feature being off,
    // through ?. calls, == true / == false comparisons or explicit null checks.
    private val adsConfig: AdsSubConfig? = config.getSubConfig(AdsSubConfig::class)

    private val miscConfig: MiscSubConfig? = config.getSubConfig(MiscSubConfig::class)

    private val didYouKnowConfig = config.getSubConfig(DidYouKnowSubConfig::class)

    // Declared as a private val with no custom getter, so the explicit null check in
    // onRightActionClicked smart-casts it and its fields can be read directly there.
    private val discoverConfig = config.getSubConfig(DiscoverSubConfig::class)

    private val brazeConfig = config.getSubConfig(BrazeSubConfig::class)

    /**
     * A composite disposable for the watchlist.
     */
    private val watchlistDisposable = CompositeDisposable()

    /**
     * The coroutine job for the watchlist.
     */
    private var coroutineWatchlistJob: Job? = null

    /**
     * A map of disposables for the stripe calls.
     */
    private val recentStripeCallsMap = SparseArrayCompat<Disposable>()

    // Holds the subscription created by the most recent onImageSelectedForSearch call, replaced on
    // each new image search.
    private var imageSearchSubscription: Disposable? = null

    // Set once the internal sign-up prompt has been shown, so handleInternalBetaPrompt shows it at
    // most once per presenter instance. It is not marked @State, so it starts as false again when
    // the presenter is re-created.
    internal var internalUserShownPrompt = false

    /**
     * The view props to display. This stores the state of the screen and can be
     * used to restore the state after the view has been re-created.
     */
    @JvmField
    @State
    internal var discoverItems: ArrayList<ViewProps>? = null

    // Marked @State so StateSaver keeps it across re-creation; onDetectedCrashOnPreviousExecution
    // checks it to report a previous crash only once.
    @State
    var hasCrashBeenRecorded = false

    // Assigned in onViewCreated. Every Rx chain that calls bindUntilEvent(ON_DESTROY) reads it, so
    // calling loadHomeFeed, a stripe request or a watchlist action before onViewCreated throws
    // UninitializedPropertyAccessException.
    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>

    // Assigned in onViewCreated; the lifecycleScope getter below reads it on each access, so
    // coroutines started here are cancelled when this owner's lifecycle is destroyed.
    private lateinit var lifecycleOwner: LifecycleOwner

    private val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycleOwner.lifecycleScope

    // Listing id whose watchlist collection changes are currently observed.
    // observeWatchlistCollectionChange compares against it so that a repeated tap on the same
    // listing does not start a second observer.
    private var observedId: String? = null

    // Member id the current stripes were built for. It is saved with the instance state and
    // compared in onStart to detect that another member has signed in.
    @JvmField
    @State
    internal var memberId: String? = null

    // Must be the first call after the view exists: it stores the lifecycle owner and builds the
    // lifecycle provider that the rest of the presenter binds to.
    fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleProvider = AndroidLifecycle.createLifecycleProvider(lifecycleOwner)
        // discoverItems may already hold items restored by onRestoreState, so a re-created view
        // gets its previous content straight away instead of an empty adapter.
        getView()?.setupAdapter(discoverItems)
    }

    // Logs, once per stripe, the stripes that have scrolled into view. lastVisible is an adapter
    // position; subList(1, lastVisible + 1) skips position 0 and includes lastVisible, so
    // lastVisible = 4 checks positions 1 to 4. It must be at least 0 and below the item count, or
    // subList throws. The index passed to logStripeVisible is the position among the
    // not-yet-logged stripes in that range, not the adapter position.
    fun onVisibleItemsChanged(lastVisible: Int) {
        if (getStripes() != null) {
            discoverItems?.let { items ->
                val events =
                    items.subList(1, lastVisible + 1).filterIsInstance<StripeViewProps>()
                        .mapNotNull { it.stripeContent }.filterNot { it.displayLogged }

                for ((index, stripe) in events.withIndex()) {
                    // Only stripes with a non-negative displayIndex are logged and flagged; the
                    // others stay unflagged and are checked again on every later call.
                    if (stripe.displayIndex >= 0) {
                        getView()?.logStripeVisible(stripe, index)
                        stripe.displayLogged = true
                    }
                }
            }
        }
    }

    // Derived from discoverItems on each call rather than read from the stripes field, so it
    // reflects what the screen currently holds. It returns null when discoverItems is null and an
    // empty list when no item is a StripeViewProps.
    fun getStripes(): List<StripeContent>? = discoverItems?.asSequence()?.filterIsInstance<StripeViewProps>()
        ?.mapNotNull { it.stripeContent }
        ?.toList()

    // Records a dismissed did-you-know card in preferences and pushes the new list of removed ids
    // to the did-you-know stripe. The id is added only when not already present, so repeated taps
    // leave one entry per card.
    fun onDidYouKnowDeleteClicked(didYouKnowContent: DidYouKnowContent) {
        val ids = appPreferences.removedDidYouKnowContentIds.toMutableList()
        if (!ids.contains(didYouKnowContent.id.stringValue)) {
            ids.add(didYouKnowContent.id.stringValue)
        }
        // The COVID card also has forceShow cleared and stores the card id from config; when that
        // config is missing, orEmpty stores an empty string instead.
        if (didYouKnowContent.id == DidYouKnowContent.Type.COVID) {
            didYouKnowContent.forceShow = false
            appPreferences.removedCovidCardId =
                didYouKnowConfig?.covidCardID.orEmpty()
        }
        // Receives the mutable list's iterator, so any entries it removes are already gone from
        // ids when the array below is built and saved.
        DidYouKnowStripeContent.removeUnknownIds(ids.iterator())
        val updatedIds = ids.toTypedArray()
        appPreferences.removedDidYouKnowContentIds = updatedIds
        // Only the first did-you-know stripe in the current items is updated; when none is present
        // the preference is still saved.
        getStripes()?.firstOrNull { stripe -> stripe is DidYouKnowStripeContent }?.let {
            (it as DidYouKnowStripeContent).removedDidYouKnowContent = updatedIds
            getView()?.onStripeUpdated(it)
        }
    }

    // First recent searches stripe among the current items, or null when there is none or no items
    // are loaded yet.
    internal fun getRecentSearchStripe(): RecentSearchesStripeContent? =
        getStripes()?.firstOrNull { stripe -> stripe is RecentSearchesStripeContent } as RecentSearchesStripeContent?

    private val imageSearchBannerEnabled: Boolean
        get() = discoverConfig?.run {
            // True only when image search is enabled in config and the banner has been shown fewer
            // times than the configured maximum. With a maximum of 3 and a count of 2 it is true;
            // onSearchViewFocus then raises the count to 3, and it is false from the next focus
            // on.
            searchByImageEnabled && appPreferences.imageSearchShowCount < searchByImageBannerMaxShowCount
        } ?: false

    // Inside the class this companion constant is the TAG used by the logging calls; the
    // file-level constant at the end of the file holds the same string.
    companion object {
        private const val TAG = "DiscoverPresenter"
    }

    // Chooses between a full reload and a light refresh. Example: the saved memberId is "A" and
    // the session now reports "B", so stripes is cleared, the buyer fee cache is emptied on the IO
    // dispatcher and the home feed is reloaded. With the same member and stripes already set, only
    // the recent searches subscription and the auto-refreshing stripes are renewed.
    fun onStart() {
        // The stripes field is only set through setStripes, so on the first start it is null and a
        // full reload runs.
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
        // Updated after the comparison above so the next onStart compares against the member this
        // reload was made for.
        memberId = sessionManager.memberId

        // The buyer fee request is skipped while running under an instrumented test.
        if (!SearchResultModelUtil.isRunningInstrumentedTest()) {
            fetchBuyerFeeDisplayInfo()
        }

        // Notification permission is only requested for a signed-in member.
        if (sessionManager.isSessionInitialised) {
            view?.requestNotificationsPermission()
        }
    }

    // Disposes the subscriptions that are not bound to the lifecycle provider and clears the local
    // search delegate. Chains that go through bindUntilEvent(ON_DESTROY) end on their own.
    override fun onDestroy() {
        localSearchCallbacks.onCleared()
        suggestedSearchesSubscription?.dispose()
        watchlistDisposable.dispose()

        // SparseArrayCompat is walked by index; valueAt(index) gives each in-flight recent search
        // call registered by requestRecentSearchStripeContent.
        for (index in 0 until recentStripeCallsMap.size()) {
            recentStripeCallsMap.valueAt(index)?.dispose()
        }
    }

    // Restores the @State fields (discoverItems, memberId, hasCrashBeenRecorded) from the bundle.
    override fun onRestoreState(savedState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        // memberId is refreshed before saving so a restored presenter compares against the member
        // that was signed in when the state was saved.
        memberId = sessionManager.memberId
        StateSaver.saveInstanceState(this, outState)
    }

    // Resets the recent searches stripe and the local search delegate, clears the list and then
    // fetches the home feed. hideLoadingIndicator = true skips the full-screen loading state, for
    // example when a pull-to-refresh indicator is already showing.
    fun onReloadRequested(hideLoadingIndicator: Boolean = false) {
        // invalidate is called first, then the scroll position is dropped and the stripe redrawn,
        // so the stripe starts at its first item after a reload.
        getRecentSearchStripe()?.invalidate()
        getRecentSearchStripe()?.let { stripe ->
            stripe.scrollState = null
            view?.onStripeUpdated(stripe)
        }
        localSearchCallbacks.onReloadRequested()

        view?.displayHomeFeedLoading(!hideLoadingIndicator)

        // Clear the item list while we wait for the Home feed to pull
        view?.displayItems(emptyList())

        // Runs after the list has been cleared; the new items only appear when
        // handleHomeFeedResponse passes them to showHomeFeed.
        loadHomeFeed()
    }

    @SuppressLint("CheckResult")
    private fun loadHomeFeed() {
        // A null ad type means discover ads are off for this display, which is logged to the
        // audience debug logger; otherwise an ad is requested through the delegated ad view model.
        // isRestrictedDisplay defaults to false when no view is attached.
        val discoverAdType = adsConfig?.parseDiscoverAdType(view?.isRestrictedDisplay() ?: false)
        if (discoverAdType == null) {
            audienceDebugLogger.log(AudienceDiagnosticEvent.DiscoverAdDisabled)
        } else {
            requestAd()
        }

        // The config can force a discover ad even when no ad type was parsed; the request below
        // then asks for a "banner" ad type.
        adsConfig?.let { adsConfig ->
            if (adsConfig.forceDiscoveryAdToDisplay) {
                requestAd()
            }
        }

        // Both timing logs below measure from this same start, so the second figure includes the
        // time of the first.
        val apiWrapperCreationStart = System.nanoTime()
        // The home feed request runs on the IO scheduler, triggers the internal beta prompt check
        // on each emission, delivers on the main thread, stops at ON_DESTROY and is wrapped by
        // APICallTransformer. cache() makes the request run once and replays its result to every
        // subscriber, which the local recent searches path below relies on.
        val responseObservable = wrapper.homeFeedApiRx.flatMap {
            logger.log(
                Log.DEBUG,
                "DiscoverPresenter",
                "homeFeedApiRx initialized in %d ms",
                TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - apiWrapperCreationStart)
            )
            // The ad type sent with the request is "banner" when the config forces a discover ad,
            // otherwise the parsed ad type, which may be null.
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

        // Only an explicit false selects the local recent searches path; a missing misc config
        // goes to the else branch like true does.
        if (miscConfig?.globalRecentSearchesEnabled == false) {
            // Subscribing straight away starts the cached home feed request while the local recent
            // searches load, and the later subscriber receives the same cached result without a
            // second request.
            responseObservable.subscribe({ }, { })

            // Recent searches stored on the device, read on the IO scheduler and delivered on the
            // main thread.
            val savedSearches = recentSearchManager
                .getAllRecentSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))

            savedSearches.subscribe(
                { searches ->
                    responseObservable.subscribe(
                        APICallSubscriber2<List<HomeFeedItem>>(
                            { response ->
                                view?.hideSwipeRefreshLayoutIndicator()
                                // Stored on the presenter before the live subscription is set up,
                                // so later updates and undo start from this list.
                                this.recentSearches = searches.toMutableList()
                                setupRecentSearchesFlowable()
                                val homeFeedResponse = response.body()
                                // recentSearches has just been assigned a non-null list, so this
                                // let runs; a response with no body is treated as a home feed
                                // error.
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
                    // A failure reading the local recent searches is reported through the home
                    // feed error path, so the screen shows an error even though the feed request
                    // itself may succeed.
                    handleHomeFeedError(null, err)
                }
            )
        } else {
            // In this path recent searches are not read here; the one-argument
            // handleHomeFeedResponse fetches them from the API afterwards.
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
        // Content cards are refreshed whenever the for-you stripe is enabled for this member,
        // whether or not the feed request succeeds.
        if (brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId, betaRepository.isStaff()) == true) {
            view?.updateContentCards()
        }
    }

    // Handles the result of the favourite flows; any other result type is ignored. A favourite
    // search result updates the matching recent search and logs through the first recent searches
    // stripe in the stripes field, returning early when there is none. A favourite seller result
    // saves the seller with the chosen email frequency and logs through the first store stripe.
    fun processUpdateFavouritesResult(result: Any) {
        if (result is OnFavouriteAdded) {
            val favourite = result
            // recentSearchId must be non-null here, since the !! throws otherwise.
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
            // The save request is sent before the analytics are logged, and it is sent even when
            // no store stripe exists.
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

    // Replaces the first promotion item with the general content stripe, or inserts the stripe at
    // a configured position when no promotion is present. Example: [A, PROMO, B, C] has the
    // promotion at 1, so the result is [A, GENERAL, B, C]. With no promotion and no configured
    // index, [A, B, C, D] becomes [A, B, C, GENERAL, D]. The insert index must not exceed the list
    // size, or add throws IndexOutOfBoundsException.
    private fun addDiscoverGeneralStripe(
        homeFeedItemsResponse: List<HomeFeedItem>,
        brazeConfig: BrazeSubConfig?
    ): List<HomeFeedItem> {
        // A mutable copy, so the caller's list is left unchanged.
        val homeFeedItemList = homeFeedItemsResponse.toMutableList()
        val promotionIndex = homeFeedItemList.indexOfFirst { item ->
            item.type == HomeFeedEventType.PROMOTION
        }
        // Promotion should be removed always
        if (promotionIndex >= 0) {
            homeFeedItemList.removeAt(promotionIndex)
        }
        // The title comes from config and falls back to "Content for you" when the config or its
        // title is missing.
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

        // addAt is either the removed promotion's index, which is still within range after
        // removal, or the configured or default index.
        homeFeedItemList.add(index = addAt, element = discoverHomeFeedItem)
        return homeFeedItemList
    }

    // Opens a tapped properties card and logs two analytics events for it. cardIndex must be a
    // valid index into the stripe's properties list, since it is read directly. primaryStripeIndex
    // is -1 when the stripes field has no such stripe and null when stripes is null.
    fun onPropertiesWeLoveTapped(actionUrl: String, cardIndex: Int) {

        val discoverPropertiesWeLoveStripe =
            stripes?.find { it is PropertiesWeLoveStripeContent }

        val primaryStripeIndex =
            stripes?.indexOfFirst {
                stripe ->
                stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue
            }

        val propertiesWeLove =
            (discoverPropertiesWeLoveStripe as? PropertiesWeLoveStripeContent)?.propertiesWeLove

        // Nothing is tracked or opened unless the stripes field contains the properties stripe and
        // that stripe has its list loaded.
        if (discoverPropertiesWeLoveStripe != null && propertiesWeLove != null) {
            analytics.track(
                Event.Home.OpenItem(
                    discoverPropertiesWeLoveStripe,
                    cardDisplayIndex = cardIndex,
                    itemName = propertiesWeLove[cardIndex].title
                )
            )
            analytics.track(
                BrazeHomepageAnalyticsEvents.HomepageExplore(
                    action = BrazeAnalyticEvents.Action.VIEW,
                    eventOrigin = "properties_for_you",
                    itemTopic = (discoverPropertiesWeLoveStripe as PropertiesWeLoveStripeContent)
                        .propertiesWeLove[cardIndex].title,
                    stripePosition = primaryStripeIndex
                )
            )
            view?.showPropertiesWeLove(actionUrl)
        }
    }

    // Runs on every home feed emission. The checks run in a coroutine on ioDispatcher, so the
    // repository calls stay off the main thread, and failures are logged by
    // LogErrorExceptionHandler instead of crashing.
    private fun handleInternalBetaPrompt() {
        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler("DiscoverPresenter")) {
            if (internalUserShownPrompt) return@launch

            // Stops when the repository says internal users should not be prompted.
            if (!betaRepository.shouldPromptInternalUsersToSignUp()) return@launch

            // Suspending check whether the current user is a staff member
            val checkIsStaff: suspend () -> Boolean = {
                betaRepository.isStaff()
            }

            // The prompt is shown, its view is logged and the flag is set only for staff, so a
            // non-staff member is checked again on the next feed load.
            if (checkIsStaff()) {
                getView()?.showInternalNetworkAlphaSignup()
                betaRepository.logSignUpPromptView()
                internalUserShownPrompt = true
            }
        }
    }

    // Reports a failed home feed load. Example: a 401 response with no throwable builds a "Failed
    // to authorise you" exception, logs it, passes it to displayErrorMessage and then shows the
    // generic error message. A 500 response with no throwable logs nothing and passes a null
    // exception. With a null response, `null in 400..499` is false, so neither 4xx branch runs.
    private fun handleHomeFeedError(
        response: Response<*>? = null,
        error: Throwable? = null,
    ) {
        // True only for a 4xx response that arrived without a throwable.
        val forbiddenOrNotAuthorised =
            response?.code() in 400..499 && error == null

        // A supplied throwable always wins; otherwise the synthetic exception is built only in the
        // 4xx case, and e stays null for other status codes.
        val e = error ?: forbiddenOrNotAuthorised.takeIf { it }?.let {
            Exception("Failed to authorise you")
        }

        e?.let {
            logger.logException(Log.ERROR, "DiscoverPresenter", it)
        }
        // With no view attached nothing is shown, although the exception above has already been
        // logged.
        getView()?.let {
            it.displayHomeFeedLoading(false)
            it.displayErrorMessage(wrapperErrorManager, response, e)
            it.hideSwipeRefreshLayoutIndicator()

            if (response?.code() in 400..499) {
                // 401 = unauthenticated, 403 = forbidden
                it.showMessage(R.string.oops_generic_error_message)
            }
        }
    }

    // Builds recent searches from the API, numbering positions from 0 in response order. Both
    // title and url take the search string, a missing id becomes an empty string and a missing
    // search API version becomes 0. A response with no body gives an empty list. It suspends on
    // the API call, so callers switch to an IO context first.
    internal suspend fun retrieveRecentSearches(): List<RecentSearch<*>> {
        var i = 0
        val recentSearches = ArrayList<RecentSearch<*>>()
        val recentResponse = wrapper.dynamicHomeFeedApi.retrieveHomeFeedRecentSearch()
        recentResponse.body()?.forEach {
            val position = i++
            val title = it.searchString
            val url = it.searchString
            val id = it.id ?: ""
            val apiVersion = it.searchApi ?: 0

            recentSearches.add(
                RecentSearch(
                    position = position,
                    title = title,
                    url = url,
                    id = id,
                    apiVersion = apiVersion,
                ),
            )
        }

        return recentSearches
    }

    // Global recent searches path. The feed items are assembled on the calling thread; recent
    // searches are then fetched on IO and the feed is shown on Main. Recent searches are passed on
    // only when the misc config explicitly enables them, so a missing misc config gives an empty
    // list here.
    private fun handleHomeFeedResponse(
        homeFeedItemsResponse: List<HomeFeedItem>,
    ) {
        val isPropertiesWeLoveStripeEnabled = discoverConfig?.propertiesWeLoveStripOnHomeScreenEnabled == true
        // The for-you and general stripes each need their Braze config check to pass for this
        // member and a non-empty content card cache.
        val isDiscoverForYouStripeEnabled =
            brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId, betaRepository.isStaff()) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()
        val isDiscoverGeneralStripeEnabled =
            brazeConfig?.isDiscoverGeneralStripeEnabled(sessionManager.memberId, betaRepository.isStaff()) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()

        val homeFeedItems = getHomeFeedItems(
            homeFeedItemsResponse,
            isPropertiesWeLoveStripeEnabled,
            isDiscoverForYouStripeEnabled,
            isDiscoverGeneralStripeEnabled,
        )

        // Runs in the lifecycle scope, so the fetch is dropped if the lifecycle is destroyed
        // before it completes, and showHomeFeed is only reached while a view is attached.
        lifecycleScope.launch {
            val recentSearchesData = withContext(Dispatchers.IO) {
                retrieveRecentSearches()
            }
            withContext(Dispatchers.Main) {
                getView()?.let { view ->
                    showHomeFeed(
                        view,
                        homeFeedItems,
                        if (miscConfig?.globalRecentSearchesEnabled == true) recentSearchesData else emptyList(),
                    )
                }
            }
        }
    }

    // Decides which locally built stripes join the feed. Example: properties and for-you both
    // enabled inserts only the for-you stripe; properties alone lets PropertiesWeLoveDataSource
    // add its stripe; for-you alone inserts the for-you stripe. The general stripe step runs after
    // that on whatever list resulted.
    fun getHomeFeedItems(
        homeFeedItemsResponse: List<HomeFeedItem>,
        isPropertiesWeLoveStripeEnabled: Boolean,
        isDiscoverForYouStripeEnabled: Boolean,
        isDiscoverGeneralStripeEnabled: Boolean,
    ): List<HomeFeedItem> {
        var homeFeedItems = homeFeedItemsResponse

        homeFeedItems = when {
            isPropertiesWeLoveStripeEnabled && isDiscoverForYouStripeEnabled -> {
                addForYouStripe(homeFeedItems, brazeConfig)
            }

            // In this branch homeFeedItems still equals homeFeedItemsResponse, so passing the raw
            // response gives the same input.
            isPropertiesWeLoveStripeEnabled && isDiscoverForYouStripeEnabled.not() -> {
                val propertiesWeLoveDataSource = PropertiesWeLoveDataSource(
                    config.discoverSubConfig(),
                    logger,
                )

                // add properties we love stripe
                propertiesWeLoveDataSource.addPropertiesWeLoveStripe(homeFeedItemsResponse)
            }

            isDiscoverForYouStripeEnabled -> {
                addForYouStripe(homeFeedItems, brazeConfig)
            }

            else -> {
                homeFeedItems
            }
        }

        homeFeedItems = if (isDiscoverGeneralStripeEnabled) {
            addDiscoverGeneralStripe(homeFeedItems, brazeConfig)
        } else {
            homeFeedItems
        }

        return homeFeedItems
    }

    // Inserts the for-you content card stripe at the index parsed from config, or at the top when
    // the config is missing. The title falls back to an empty string. The index must not exceed
    // the list size, or add throws IndexOutOfBoundsException.
    private fun addForYouStripe(homeFeedItemsResponse: List<HomeFeedItem>, brazeConfig: BrazeSubConfig?): List<HomeFeedItem> {
        val homeFeedItems = homeFeedItemsResponse.toMutableList()
        homeFeedItems.add(
            brazeConfig?.parseForYouContentCardIndex() ?: 0,
            HomeFeedItem(
                type = HomeFeedEventType.FOR_YOU_CONTENT_CARDS,
                title = brazeConfig?.parseForYouContentCardTitle() ?: "",
                isWrapperFeedItem = false,
                null,
            ),
        )
        return homeFeedItems
    }

    // Local recent searches path: the same stripe choices as the other overload, but the recent
    // searches already read from the device are passed straight to showHomeFeed.
    private fun handleHomeFeedResponse(
        homeFeedItemsResponse: List<HomeFeedItem>,
        recentSearches: List<RecentSearch<*>>,
    ) {
        val isPropertiesWeLoveStripeEnabled = discoverConfig?.propertiesWeLoveStripOnHomeScreenEnabled == true
        val isDiscoverForYouStripeEnabled =
            brazeConfig?.isDiscoverForYouStripeEnabled(sessionManager.memberId, betaRepository.isStaff()) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()
        val isDiscoverGeneralStripeEnabled =
            brazeConfig?.isDiscoverGeneralStripeEnabled(sessionManager.memberId, betaRepository.isStaff()) == true && !brazeContentCardManager.isBrazeContentCardCacheEmpty()

        val homeFeedItems = getHomeFeedItems(
            homeFeedItemsResponse,
            isPropertiesWeLoveStripeEnabled,
            isDiscoverForYouStripeEnabled,
            isDiscoverGeneralStripeEnabled,
        )

        // The view is captured before launching, so nothing is shown when no view is attached at
        // this moment.
        view?.let { view ->
            lifecycleScope.launch {
                showHomeFeed(view, homeFeedItems, recentSearches)
            }
        }
    }

    // Light refresh used by onStart for the same member: re-requests search stripes flagged for
    // auto refresh and every job profile actions stripe, then, when global recent searches are on,
    // re-fetches them from the API. Stripe requests pass a null id, which only the recent searches
    // branch of requestStripeData needs.
    private fun refreshStripes() {
        if (stripes == null) {
            return
        }

        // auto refresh enabled stripes
        stripes?.filterIsInstance<SearchStripeContent>()?.filter { it.autoRefresh }?.forEach {
            requestStripeData(it, null)
        }

        // load job application actions stripe
        stripes?.filterIsInstance<JobProfileActionsStripeContent>()?.forEach {
            requestStripeData(it, null)
        }

        if (miscConfig?.globalRecentSearchesEnabled == true) {
            lifecycleScope.launch {
                val recentSearches = withContext(Dispatchers.IO) {
                    retrieveRecentSearches()
                }
                // The presenter copy is replaced first and then pushed to the first recent
                // searches stripe.
                this@DiscoverPresenter.recentSearches = recentSearches.toMutableList()
                getRecentSearchStripe()?.updateRecentSearches(recentSearches)
            }
        }
    }

    // Called with the stripes built for the current items. It stores them, seeds recentSearches
    // from the first recent searches stripe (null when there is none), restarts the local recent
    // searches subscription, and re-applies the advertise and category extras so both stripes are
    // redrawn with their current data.
    fun setStripes(stripes: List<StripeContent>) {
        this.stripes = stripes
        this.stripes?.apply {
            val recentSearchesStripe = (this as? List<StripeContent>)
                ?.filterIsInstance<RecentSearchesStripeContent>()
                ?.firstOrNull()
            recentSearches = recentSearchesStripe?.recentSearches?.toMutableList()
            setupRecentSearchesFlowable()
        }

        setEnrichedAdvertiseStripe()

        setEnrichedCategoryStripe()
    }

    // Applies new extras to the first advertise stripe in the current items and redraws it; with a
    // null argument the stripe's current extras are set again. Does nothing when no advertise
    // stripe is present.
    fun setEnrichedAdvertiseStripe(advertiseData: List<StripeContentModel>? = null) {
        val advertiseViewModel = (getStripes() as? List<StripeContent>)
            ?.filterIsInstance<AdvertiseStripeContent>()
            ?.firstOrNull() ?: return

        val newAdvertiseVM = advertiseData?: advertiseViewModel.extras.orEmpty()

        advertiseViewModel.setExtras(newAdvertiseVM)
        getView()?.onStripeUpdated(advertiseViewModel)
    }

    // Same as setEnrichedAdvertiseStripe for the first category stripe, except that its ad
    // preferences are also reset to an empty map before the extras are set.
    fun setEnrichedCategoryStripe(categoryData: List<StripeContentModel>? = null) {
        val categoryViewModel = (getStripes() as? List<StripeContent>)
            ?.filterIsInstance<CategoryStripeContent>()
            ?.firstOrNull() ?: return

        val newCategoryVM = categoryData?: categoryViewModel.extras.orEmpty()

        categoryViewModel.adPreferences = emptyMap()
        categoryViewModel.setExtras(newCategoryVM)
        getView()?.onStripeUpdated(categoryViewModel)
    }

    // Resets and redraws the recent searches stripe, as onReloadRequested does, but without
    // reloading the home feed.
    fun refreshRecentStripe() {
        getRecentSearchStripe()?.invalidate()
        getRecentSearchStripe()?.apply {
            scrollState = null
            getView()?.onStripeUpdated(this)
        }
    }

    // Subscribes to the device's recent searches only when the misc config explicitly disables
    // global recent searches; a missing config returns at once. Any previous subscription is
    // disposed first, so at most one stays active. Each emission replaces the presenter copy and
    // redraws the stripe with id -1, and errors go through the home feed error path.
    private fun setupRecentSearchesFlowable() {
        if (miscConfig?.globalRecentSearchesEnabled != false) return
        // getRecentSearchesFlowable may return null, in which case no subscription is made and the
        // previous one stays in place.
        recentSearchManager.getRecentSearchesFlowable()?.apply {
            recentSearchesFlowableSubscription?.dispose()
            recentSearchesFlowableSubscription = subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({ recentSearches ->
                    this@DiscoverPresenter.recentSearches = recentSearches.toMutableList()
                    getRecentSearchStripe()?.apply {
                        updateRecentSearches(recentSearches!!)
                        getView()?.onStripeUpdated(this, -1)
                    }
                }, { e -> handleHomeFeedError(null, e) })
        }
    }

    /**
     * Delete a specific recent search
     *
     * @param recentSearch Recent search to delete
     */
    @SuppressLint("CheckResult")
    fun deleteRecentSearch(recentSearch: RecentSearch<*>) {
        // Remove recent search
        getStripes()?.let { stripes ->
            val recentSearchesStripe = (stripes as List<StripeContent>)
                .filterIsInstance<RecentSearchesStripeContent>()
                .firstOrNull()
            // The index is taken before removal so that the undo message can put the search back
            // at the same place; it is -1 when the search is not in the stripe.
            recentSearchesStripe?.apply {
                // Get the index to enable undo
                val index = recentSearches.indexOf(recentSearch)
                // The removal runs on the IO scheduler, reports on the main thread and stops at
                // ON_DESTROY. A failure is logged and shown as a delete error message.
                recentSearchManager.removeRecentSearch(recentSearch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe({
                        // Offer undo only for searches without an image file
                        if (recentSearch.imageFilePath == null) {
                            getView()?.showUndoDeleteMessage(this, index, recentSearch)
                        }
                    }, { e ->
                        logger.logException(Log.ERROR, "DiscoverPresenter", e)
                        getView()?.showMessage(R.string.error_delete_recent_search)
                    })
            }
        }
    }

    /**
     * Remove a specific recent search from the stripe only, keeping a copy of the previous list for undo
     *
     * @param recentSearch Recent search to remove
     */
    fun removeRecentSearch(recentSearch: RecentSearch<*>) {
        // Remove recent search
        getStripes()?.let { stripes ->
            val recentSearchesStripe = (stripes as List<StripeContent>)
                .filterIsInstance<RecentSearchesStripeContent>()
                .firstOrNull()
            // Removes the search from the stripe only and leaves storage untouched. The
            // presenter's recentSearches gets a copy of the list from before the removal, which
            // undoDeleteGlobalRecentSearch restores later. Every entry with the same id is
            // removed, and the stripe is redrawn with id -1 before the undo message is offered.
            recentSearchesStripe?.apply {
                // Get the index to enable undo
                val index = recentSearches.indexOf(recentSearch)
                val updatedList = recentSearches.toMutableList()
                this@DiscoverPresenter.recentSearches = updatedList.toMutableList()
                updatedList.removeAll { it.id == recentSearch.id }
                updateRecentSearches(updatedList)
                getView()?.onStripeUpdated(this, -1)
                getView()?.showUndoDeleteMessage(this, index, recentSearch)
            }
        }
    }

    /**
     * Delete a global recent search
     *
     * @param recentSearch Recent search to delete
     */
    fun deleteGlobalRecentSearch(recentSearch: RecentSearch<*>) {
        // The delete runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if
        // the lifecycle is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                deleteGlobalRecentSearchOnIo(recentSearch)
            }
        }
    }

    // Restores the list saved by removeRecentSearch to the stripe. When no list was saved, nothing
    // changes.
    fun undoDeleteGlobalRecentSearch() {
        getRecentSearchStripe()?.apply {
            this@DiscoverPresenter.recentSearches?.let { recentSearches ->
                updateRecentSearches(recentSearches)
                getView()?.onStripeUpdated(this, -1)
            }
        }
    }

    /**
     * Save a recent search as favourite
     *
     * @param recentSearch Recent search to add to favourites
     */
    fun saveFavouriteSearch(recentSearch: RecentSearch<*>) {
        // A signed-in member gets the instant push sheet when instant push is enabled for them,
        // otherwise the add favourite dialog; a signed-out user is sent to log in first.
        logger.log(Log.VERBOSE, "DiscoverPresenter", "Adding recent search to favourites: %s", recentSearch.id)
        if (sessionManager.isSessionInitialised) {
            if (notificationsConfig.isInstantPushEnabledForUser(sessionManager.memberId)) {
                getView()?.showInstantPushBottomSheet(recentSearch)
            } else {
                getView()?.showAddFavouriteSearchDialog(recentSearch)
            }
        } else {
            getView()?.showLoginFragmentForAddFavourite(recentSearch)
        }
    }

    /**
     * Remove a recent search as favourite
     *
     * @param recentSearch Recent search to remove from favourites
     */
    fun removeFavouriteSearch(recentSearch: RecentSearch<*>, favouriteSearchType: String = "AttributeSearch") {
        // Searches with isKoruSearch set are ignored here. A signed-out user gets the add
        // favourite dialog. A favourite id that is missing or not a whole number sends no request.
        if (!recentSearch.isKoruSearch) {
            if (!sessionManager.isSessionInitialised) {
                getView()?.showAddFavouriteSearchDialog(recentSearch)
            } else {
                val params = FavouriteType.fromString(favouriteSearchType)
                // Example: the first call deletes with type "AttributeSearch". If the response is
                // successful but isRemoved is not true, the method calls itself with "Search";
                // that second call does not retry again because its type is no longer
                // "AttributeSearch".
                recentSearch.favouriteId?.toIntOrNull()?.let { favouriteId ->
                    wrapper.favouriteApiRx.flatMap { t -> t.deleteRx(favouriteId, params) }
                        .compose(APICallTransformer())
                        .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .subscribe(APICallSubscriber2({},
                            { response ->
                                if (response.isSuccessful) {
                                    if (response.body() != null && response.body()?.isRemoved == true) {
                                        getView()?.showMessage(R.string.search_removed_from_favourites)
                                        // An empty favourite id is written back to the matching
                                        // recent search and the stripe item is redrawn.
                                        onFavouriteUpdated("", recentSearch.id)
                                    } else {
                                        // Not removed as an attribute search, so retry as a plain search
                                        if (favouriteSearchType == "AttributeSearch") {
                                            removeFavouriteSearch(recentSearch, "Search")
                                        }
                                    }
                                }
                            },
                            { response, throwable ->
                                response?.let { errRes ->
                                    logger.log(Log.DEBUG, "DiscoverPresenter", "API error %d during recent search", errRes.code())
                                }
                                // Errors are only logged at debug level; the user gets no message.
                                throwable?.let {
                                    logger.logException(Log.DEBUG, "DiscoverPresenter", throwable)
                                }
                            }))
                }
            }
        }
    }

    /**
     * Handle the promotion click
     *
     * @param homeFeedPromotion Clicked promotion
     */
    fun onPromotionClicked(homeFeedPromotion: HomeFeedPromotion) {
        // The promotion is opened only when the current items contain a promotion stripe whose
        // promotions have been loaded.
        logger.log(Log.VERBOSE, "DiscoverPresenter", "Promotion clicked: %s", homeFeedPromotion.title)
        val promotionStripeContent = getStripes()
            ?.find { it is PromotionStripeContent }
        val promotions = (promotionStripeContent as? PromotionStripeContent)?.promotions
        promotions?.let { getView()?.showPromotion(homeFeedPromotion) }
    }

    /**
     * Handle the did you know click
     *
     * @param didYouKnowContentType Type of content significant to the stripe item
     */
    fun onDidYouKnowClicked(didYouKnowContentType: DidYouKnowContent.Type) {
        // Each card type maps to a View action. Types wrapped in requiresLogIn run their action
        // only for a signed-in member, and otherwise show the login screen for that card type; the
        // other types act at once.
        getView()?.apply {
            when (didYouKnowContentType) {
                PUSH_NOTIFICATIONS -> requiresLogIn(didYouKnowContentType) { showInstantPushBottomSheet(null) }
                JOBS_PROFILE -> requiresLogIn(didYouKnowContentType, ShowJobsProfileScreenRef(this))
                FINGERPRINT -> requiresLogIn(didYouKnowContentType, ShowFingerprintSettingsRef(this))
                MOTORS_SELL -> requiresLogIn(didYouKnowContentType, OpenCarSellProcessRef(this))
                ACCOUNT_STATEMENT -> requiresLogIn(didYouKnowContentType, ShowAccountStatementScreenRef(this))
                BLACKLIST -> requiresLogIn(didYouKnowContentType, ShowBlacklistRef(this))
                PINHOLE -> openPinhole()
                AFTERPAY -> openAfterpay()
                PING -> openPing()
                CONTACT_DETAILS -> requiresLogIn(didYouKnowContentType, ShowContactDetailsScreenRef(this))
                BUYER_PROTECTION -> openBuyerProtection()
                TRADE_ME_ON_SAMSUNG -> openFenreVelOnSamsung()
                IMAGE_SEARCH -> launchImageSearchSourceChooser()
                BOOK_A_COURIER -> requiresLogIn(didYouKnowContentType, OpenBookACourierInfoPageRef(this))
                SELLER_OPTIONS -> requiresLogIn(didYouKnowContentType, OpenSellerOptionsRef(this))
                COVID -> openCovidPage()
                // The feedback subject joins first and last name with a space; a missing part
                // becomes an empty string, so a missing first name gives a subject that starts
                // with a space.
                BETA_FEEDBACK -> openFeedbackScreen((sessionManager.summary?.firstName ?: "") + " " + (sessionManager.summary?.lastName ?: ""))
            }
        }
    }

    // The same enrichment is applied, by id, to both the recent searches stripe and the first
    // local search stripe, and each one present is redrawn.
    fun setEnrichedData(extendedData: Map<String, String>, id: String) {
        getRecentSearchStripe()?.apply {
            setEnrichments(id, extendedData)
            getView()?.onStripeUpdated(this)
        }

        getNearYouStripe()?.apply {
            setEnrichments(id, extendedData)
            getView()?.onStripeUpdated(this)
        }
    }

    // The first search stripe marked as a local search, or null when there is none.
    private fun getNearYouStripe(): SearchStripeContent? {
        return getStripes()
            ?.filterIsInstance<SearchStripeContent>()
            ?.firstOrNull { it.isLocalSearch }
    }

    /**
     * The currently logged in user said no when asked if they want to advertise to recommended
     * buyers. We should change the display of the associated stripe content object here.
     */
    fun onADSPDeclined(stripePosition: Int, stripeContent: StripeContent) {
        // Records that the member declined and marks the stripe as used. Example for an advertise
        // stripe with extras [e1, e2]: the start date is read from e1 before anything changes, e2
        // is removed, and a model with isUsed = false and e1's start date is appended, giving [e1,
        // new]. A did-you-know stripe gets a model with isUsed = true appended. In both cases the
        // stripe is dropped from the stripes field and redrawn at stripePosition.
        analytics.track(Event.AlsDecline)
        when (stripeContent) {
            is AdvertiseStripeContent -> {
                val stripeContentModel = StripeContentModel(isUsed = false).apply {
                    startDate = stripeContent.extras.firstOrNull()?.startDate
                }
                stripes = stripes?.toMutableList()
                    ?.apply { remove(stripeContent) }
                    ?.toList()
                val extras = stripeContent.extras.removeLastOrNull()
                if (extras != null) {
                    stripeContent.extras += stripeContentModel
                }
                getView()?.onStripeUpdated(stripeContent, stripePosition)
            }
            is DidYouKnowStripeContent -> {
                val stripeContentModel = StripeContentModel(isUsed = true)
                stripes = stripes?.toMutableList()
                    ?.apply { remove(stripeContent) }
                    ?.toList()
                stripeContent.extras += stripeContentModel
                getView()?.onStripeUpdated(stripeContent, stripePosition)
            }
        }
        // Set for every stripe type, including ones neither branch above handles.
        sessionManager.userAuthorisedToUseADSP = false
    }

    // With a null position nothing happens. Otherwise the item at that position must be an
    // AdStripeContent, or the cast throws ClassCastException; it is marked as having shown its
    // promotions, removed and re-added at the same position.
    fun setEnhancedAdMergeStripe(listener: MergeTypeAdapter, positionInStripes: Int?, enhancedAdMergeStripe: EnhancedAdMergeStripe?) {
        if (positionInStripes == null) {
            return
        }
        val adItem = listener.getItem(positionInStripes) as AdStripeContent
        adItem.setShownPromotions()
        listener.removeItem(adItem)
        listener.addItemAt(adItem, positionInStripes)
    }

    // Both flags are set together: the member allowed it, and the dialog is not shown again.
    fun notifyUserADSPSelected() {
        sessionManager.userAuthorisedToUseADSP = true
        sessionManager.suppressADSPDialog = true
    }

    // Pure delegation to ADSPHelper; the presenter keeps no state for it.
    fun getADSPStripesForStripeList(positionInStripes: Int, adPreferences: Map<String, String>): String {
        return ADSPHelper.setAdStripesCompositionForOutrightSale(adPreferences, positionInStripes)
    }

    fun setRebresher(boolean: Boolean) {
        getView()?.setRebresher(boolean)
    }

    fun setAutomark(boolean: Boolean, id: Int) {
        getView()?.setAutomark(boolean, id)
    }

    /**
     * Provides functionality regarding Discover screen interactions.
     */
    interface View : MVPView {
        /**
         * Navigate to the instant push setting
         *
         * @param recentSearch Recent search clicked
         */
        fun showInstantPushBottomSheet(recentSearch: RecentSearch<*>?)

        /**
         * Open the new add favourite search dialog
         *
         * @param recentSearch Search to add to favourites
         */
        fun showAddFavouriteSearchDialog(recentSearch: RecentSearch<*>)

        /**
         * Open the error message screen with undo functionality
         *
         * @param recentSearchesStripe Recent search stripe to undo
         * @param index Index to undo change on stripe
         * @param recentSearch Recent that has been deleted
         */
        fun showUndoDeleteMessage(recentSearchesStripe: RecentSearchesStripeContent, index: Int, recentSearch: RecentSearch<*>)

        /**
         * Show login fragment for the user to add the favourite
         *
         * @param recentSearch Recent search to add as favourite
         */
        fun showLoginFragmentForAddFavourite(recentSearch: RecentSearch<*>)

        /**
         * Open the promotion
         *
         * @param promotion The promotion to action
         */
        fun showPromotion(promotion: HomeFeedPromotion)

        /**
         * Once declined we launch a dialog to confirm the decision.
         *
         * @param buyerId the buyer identifier
         * @param adsProvider the ad provider interface implementation
         */
        fun showDeclineRecommendedBuyerDialog(buyerId: String?, adsProvider: ADSProvider?)

        /**
         * Open Fenrevel on Samsung play store app
         */
        fun openFenreVelOnSamsung()

        /**
         * Open Pinhole advertising site in an internal web view
         */
        fun openPinhole()

        /**
         * Open Ping advertising site in an internal web view
         */
        fun openPing()

        /**
         * Open Afterpay advertising site in an internal web view
         */
        fun openAfterpay()

        /**
         * Open Buyer protection dedicated page
         */
        fun openBuyerProtection()

        /**
         * Opens the feedback screen
         */
        fun openFeedbackScreen(subject: String)

        /**
         * Declared for the View; this presenter does not call it.
         */
        fun updateAnalytics(recentSearch: RecentSearch<*>?)

        /**
         * Launch dialog to choose between camera or gallery in order to text search image
         */
        fun launchImageSearchSourceChooser()

        fun setRebresher(boolean: Boolean)

        fun setAutomark(boolean: Boolean, id: Int)

        /**
         * Used to replace the whole list, for example with an empty list while a reload is in
         * progress.
         */
        fun displayItems(discoverItems: List<ViewProps>?)

        fun onViewPropsUpdated(viewProps: ViewProps, id: Int? = null)

        /**
         * Default implementation: the stripe is converted to view props and passed on with the
         * same id. The presenter passes null for a whole-stripe update, -1 after recent searches
         * change, or a recent search id or store index for a single item.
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

        fun focusOnSearch()

        fun focusOnHomescreen()

        fun hideKeyboard()

        fun loadKoruRecentSearch(searchUri: String, recentSearchId: Int)

        fun openKoruCategory(koruUrl: String)

        fun displaySearchSuggestions(suggestedSearchMenuItems: List<com.arlib.floatingsearchview.suggestions.model.SearchSuggestion>)

        fun startSearchForKeyword(keywordString: String)

        fun showAddToFavouriteDialog(store: Store)

        fun showLoginFragmentForAddFavourite(store: Store)

        fun startInAppSuggestion(
            suggestedSearchMenuItem: SuggestedSearchMenuItem,
            isLoggedIn: Boolean,
        )

        /**
         * Read by loadHomeFeed when choosing the discover ad type.
         */
        fun isRestrictedDisplay(): Boolean

        fun viewRecentSearchResults(recentSearch: RecentSearch<*>)

        fun showBlacklist()

        fun displayHomeFeedLoading(isLoading: Boolean)

        /**
         * Receives the raw response and throwable; handleHomeFeedError and the watchlist error
         * path pass them on unchanged.
         */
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

        fun openCarSellProcess()

        fun requestNotificationsPermission()

        fun viewAllStores()

        fun openSelectedCategory(selectedCategory: Category)

        fun showInternalNetworkAlphaSignup()

        /**
         * Called from onViewCreated with the possibly restored discoverItems.
         */
        fun setupAdapter(discoverItems: List<ViewProps>?): Unit?

        fun showAccountStatementScreen()

        fun showContactDetailsScreen()

        fun showCategoriesSheet()

        fun collapseAppBar()

        fun openSpecialSearch(specialSearchCode: Int)

        fun goToJobsProfileCallToAction(callToActionType: CallToActionType)

        fun showJobsProfileScreen()

        fun showPropertiesWeLove(actionUrl: String)

        fun showMessage(message: Int)
    }

    // Finds the search stripe whose search info is the watchlist search and requests its content
    // again. Search info is built for each search stripe until one matches; when none matches,
    // nothing is requested.
    internal fun reloadWatchlistStripe() {
        getStripes()?.run {
            val stripeToReload =
                filterIsInstance<SearchStripeContent>()
                    .find { stripe ->
                        stripe.getStripeSearchInfo(sessionManager, categoryManager,
                            wrapper, appContext.resources, parameterListConfig) is SearchInfoWatchlist
                    }

            stripeToReload?.let { requestSearchStripeContent(it) }
        }
    }

    // Passes the near-you state to the first local search stripe and redraws it. reloadNearYou
    // passes null to reset the stripe before reloading.
    fun onNearYouStripeUpdated(nearYouStripeState: NearYouStripeState?) {
        getStripes()?.run {
            filterIsInstance<SearchStripeContent>()
                .firstOrNull { it.isLocalSearch }
                ?.let { stripe ->
                    stripe.setNearYouState(nearYouStripeState)
                    view?.onStripeUpdated(stripe)
                }
        }
    }

    fun onCallToActionClicked(callToActionDetails: CallToActionDetails) =
        view?.goToJobsProfileCallToAction(callToActionDetails.callToActionType)

    // Runs the action only for a signed-in member; otherwise the View shows the login screen for
    // the given card type.
    private fun requiresLogIn(didYouKnowContentType: DidYouKnowContent.Type, action: () -> Unit) {
        when {
            sessionManager.isSessionInitialised -> action()
            else -> view?.showLoginFragmentForDidYouKnow(didYouKnowContentType)
        }

    }

    // The store path is preferred; without one the member is used, and with neither nothing opens.
    fun onStoreClicked(store: Store) {
        if (store.storePath != null) {
            view?.showStore(store.storePath)
        } else {
            store.member?.let { view?.showStore(it) }
        }
    }

    // A favourite id of 0 means the store is not a favourite. A signed-out user is sent to log in,
    // a favourite store is deleted, and any other store gets the email frequency dialog before it
    // is added.
    fun onStoreFavouriteClicked(store: Store) {
        when {
            !sessionManager.isSessionInitialised -> view?.showLoginFragmentForAddFavourite(store)
            store.favouriteId != 0 -> {
                //Delete this favourite
                wrapper.favouriteApiRx.flatMap { it.deleteRx(store.favouriteId, FavouriteType.SELLER) }
                        .compose(APICallTransformer())
                        .subscribe(APICallSubscriber2<FavouritesUpdateResponse>(
                            { },
                            { response ->
                                if (response.isSuccessful) {
                                    //Check if the response had expected content
                                    val responseBody = response.body()
                                    // Only a successful response that reports the removal resets
                                    // the id to 0 and shows the confirmation.
                                    if (responseBody != null && responseBody.isRemoved) {

                                        //Update our model and the view storefront with a successful removal.
                                        store.favouriteId = 0
                                        view?.showMessage(R.string.favourite_seller_deleted)
                                    }
                                }

                                // The store stripe is redrawn at the store's index whether or not
                                // the removal succeeded, so the view reflects the current
                                // favouriteId; indexOf gives -1 when the store is not in the
                                // stripe.
                                val stripeContent = getStripes()?.find { stripeContent ->
                                    stripeContent is StoreStripeContent
                                } as? StoreStripeContent

                                stripeContent?.let { stripe ->
                                    val updatedStoreIndex = stripe.stores?.indexOf(store)
                                    updatedStoreIndex?.let { index -> view?.onStripeUpdated(stripe, index) }
                                }
                            },
                            { response, throwable ->
                                response?.let { logger.log(Log.DEBUG, "DiscoverPresenter", "API error %d during recent search", it.code()) }
                                throwable?.let { throwable -> logger.logException(Log.DEBUG, "DiscoverPresenter", throwable) }
                            }))
            }
            else -> //Show the dialog so the user can pick their email settings before adding the favourite
                view?.showAddToFavouriteDialog(store)
        }
    }

    // Saves the store as a favourite seller with the chosen email frequency and keeps the returned
    // id on the store.
    fun onStoreFavouriteFrequencySelected(store: Store, frequency: EmailFrequency) {
        val requestDate = SaveSellerRequest.Builder()
            .setSellerId(store.memberId)
            .setEmailFrequency(frequency)
            .build()

        wrapper.favouriteApiRx.flatMap { it.saveSellerRx(requestDate) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2<FavouritesUpdateResponse>(
                    { },
                    { response ->
                        if (response.isSuccessful) {
                            //Check if the response had expected content
                            val responseBody = response.body()
                            if (responseBody != null && responseBody.isSaved) {

                                //Update our model and the view storefront with a successful addition.
                                store.favouriteId = Integer.parseInt(responseBody.searchId)
                                view?.showMessage(R.string.favourite_seller_updated)
                            }
                        }

                        // As in the delete path, the store stripe item is redrawn whether or not
                        // the save succeeded.
                        val stripeContent = getStripes()?.find { stripeContent ->
                            stripeContent is StoreStripeContent
                        } as? StoreStripeContent

                        stripeContent?.let { stripe ->
                            val updatedStoreIndex = stripeContent.stores?.indexOf(store)
                            updatedStoreIndex?.let { index -> view?.onStripeUpdated(stripe, index) }
                        }
                    },
                    { response, throwable ->
                        response?.let { logger.log(Log.DEBUG, "DiscoverPresenter", "API error %d during recent search", it.code()) }
                        throwable?.let { throwable -> logger.logException(Log.DEBUG, "DiscoverPresenter", throwable) }
                        // Unlike the delete path, a failed save also shows a message to the user.
                        view?.showMessage(R.string.favourite_problem_adding)
                    }))
    }

    // Routes a stripe's data request by stripe type; types not listed are ignored.
    fun requestStripeData(stripe: StripeContent, id: Int?) {
        logger.log(Log.VERBOSE, "DiscoverPresenter", "requestStripeData: %s, id=%s", stripe.title, id.toString())
        when (stripe) {
            is SearchStripeContent -> requestSearchStripeContent(stripe)
            is RecentSearchesStripeContent -> {
                // Recent searches need an id. Example: global recent searches on uses the
                // API-backed request, off uses the local one, and a missing misc config also uses
                // the local one. With a null id nothing is requested.
                id?.let {
                    miscConfig?.run {
                        when (globalRecentSearchesEnabled) {
                            true -> requestRecentSearchApiStripeContent(stripe, id)
                            false -> requestRecentSearchStripeContent(stripe, id)
                        }
                    } ?: requestRecentSearchStripeContent(stripe, id)
                }
            }
            is PromotionStripeContent -> requestPromotionStripeContent(stripe)
            is StoreStripeContent -> requestStoreStripeContent(stripe)
            is JobProfileActionsStripeContent -> requestJobProfileActionsStripeContent(stripe)
            is PropertiesWeLoveStripeContent -> PropertiesWeLoveDataSource(config.discoverSubConfig(), logger)
                .requestLatestPropertiesWeLoveStripeContent(stripe)
            is ForYouContentCardStripeContent -> brazeContentCardManager.requestContentCardRefresh()
            is DiscoverGeneralStripeContent -> brazeContentCardManager.requestContentCardRefresh()
        }
    }

    // Only calls registered in recentStripeCallsMap can be cancelled, and
    // requestRecentSearchStripeContent is the only method that registers them.
    fun cancelRequestStripeData(stripe: StripeContent, position: Int?) {
        if (stripe is RecentSearchesStripeContent && position != null) {
             recentStripeCallsMap.get(position)?.dispose()
        }
    }

    // Sets the favourite id on the recent search with this id that already has response data,
    // marks it as updated and redraws just that item. When no such search exists, the whole stripe
    // is redrawn. removeFavouriteSearch passes an empty id after a delete.
    fun onFavouriteUpdated(favouriteId: String, recentSearchId: Int?) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.hasResponseData()
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }

                recentSearch.favouriteId = favouriteId
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

    // Same matching as onFavouriteUpdated, but the favourite details are written into the search
    // response. Searches with isKoruSearch set, or whose response is not a SearchResponse, are
    // only marked and redrawn. favouriteType is only overwritten when one is given.
    fun onFavouriteUpdatedWithPush(favouriteId: String, recentSearchId: Int?, emailFrequency: EmailFrequency, pushFrequency: PushFrequency, favouriteType: String? = null) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.hasResponseData()
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }

                if (!recentSearch.isKoruSearch) {
                    val searchResponse = recentSearch.searchResponse as? SearchResponse
                    searchResponse?.let {
                        it.favouriteId = favouriteId
                        it.favouriteFrequency = emailFrequency
                        it.favouritePushFrequency = pushFrequency
                        if (favouriteType != null) it.favouriteType = favouriteType
                    }
                }
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

    // Matches on a non-null search response rather than hasResponseData, and writes the id and
    // label only when that response is a SearchResponse.
    fun onFavouriteUpdatedWithLabel(
        favouriteId: String,
        recentSearchId: Int?,
        favouriteLabel: String?
    ) {
        getRecentSearchStripe()?.let { stripe ->
            stripe.recentSearches.find { recentSearch ->
                recentSearch.id == recentSearchId && recentSearch.searchResponse != null
            }?.let { recentSearch ->
                recentSearchId?.let { getRecentSearchStripe()?.updatedSearches?.put(it, true) }


                val searchResponse = recentSearch.searchResponse as? SearchResponse
                searchResponse?.let {
                    it.favouriteId = favouriteId
                    it.favouriteLabel = favouriteLabel
                }
                view?.onStripeUpdated(stripe, recentSearchId)
            } ?: view?.onStripeUpdated(stripe)
        }
    }

    @SuppressLint("CheckResult")
    fun onEventLinkToVerticalButtonClicked(vertical: Vertical) {
        // Without an attached view the click is ignored, including its analytics.
        val view = view ?: return
        when (vertical) {
            Vertical.JOBS -> {
                view.openJobsHome()
            }
            Vertical.MOTORS -> {
                // Only the motors link logs an analytics event, for a fixed category id, before
                // opening.
                trackSelectedCategory("0001")
                view.openMotorsHome()
            }
            Vertical.PROPERTY -> {
                view.openPropertyHome()
            }
            Vertical.MARKETPLACE -> view.showCategoriesSheet()
        }
    }

    // Clears the suggestion list and hides the keyboard before acting. A local search suggestion
    // goes to the delegate; a menu item is handled by its type code; a keyword search is the
    // fallback. Any other suggestion class throws IllegalStateException.
    fun onSuggestionClicked(suggestion: SearchSuggestionItem) {
        val view = view ?: return
        view.displaySearchSuggestions(ArrayList())
        view.hideKeyboard()

        when (suggestion) {
            is LocalSearchSuggestion -> {
                localSearchCallbacks.onSuggestionClicked()
            }

            is SuggestedSearchMenuItem -> {
                // 8: store suggestion, 7: in-app suggestion
                if (suggestion.suggestionType == 8) {
                    suggestion.storePath?.let { view.showStore(it) }
                } else if (suggestion.suggestionType == 7 && suggestion.tag != null) {
                    view.startInAppSuggestion(suggestion, sessionManager.isSessionInitialised)
                } else {
                    doKeywordSearch(suggestion.body)
                }
            }

            else -> {
                throw IllegalStateException("unknown suggestion type $suggestion")
            }
        }
    }

    // Opens the full results for a stripe. A local search stripe is handled by the delegate;
    // another search stripe opens its special search with the stripe's query id and parameter
    // state, and nothing happens when no search info can be built. A store stripe opens all
    // stores, and any other stripe throws NotImplementedError.
    fun onViewAllClicked(stripe: StripeContent) {
        when (stripe) {
            is SearchStripeContent -> {
                if (stripe.isLocalSearch) {
                    localSearchCallbacks.onViewAllClicked()
                } else {
                    val stripeSearchInfo = stripe.getStripeSearchInfo(
                        sessionManager,
                        categoryManager,
                        wrapper,
                        appContext.resources,
                        parameterListConfig
                    )

                    stripeSearchInfo?.let {
                        val queryId = stripeSearchInfo.id
                        val stateMap = stripeSearchInfo.parameters.state
                        view?.viewAllSpecialSearchResults(queryId, stateMap)
                    }
                }
            }
            is StoreStripeContent -> {
                view?.viewAllStores()
            }
            else -> {
                throw NotImplementedError("VIEW ALL is only supported on the search and stores stripes.")
            }
        }
    }

    fun onViewRecentSearchClicked(recentSearch: RecentSearch<*>) {
        view?.viewRecentSearchResults(recentSearch)
    }

    fun onListingClicked(listingId: String, searchQueryId: String?) {
        view?.goToListing(listingId, searchQueryId)
    }

    // A signed-out user is sent to log in with the listing and stripe kept for afterwards. A
    // signed-in member's listing is captured as a watchlist entry with its current flag and a
    // fixed Date(0L), then toggled through the collections flow when that feature is enabled, or
    // the plain flow otherwise.
    fun onWatchlistClicked(
        originContent: StripeContent,
        listing: SearchStripeContent.SearchStripeListing,
        position: Int?
    ) {
        if (!sessionManager.isSessionInitialised) {
            view?.showLoginFragmentForAddToWatchlist(listing, originContent)
        } else {
            val entry = WatchlistEntry(
                listing.listingId,
                listing.isOnWatchList,
                Date(0L)
            )
            if (watchlistcollectionManager.isEnabled) {
                watchlistCollectionFlow(entry, listing, originContent, position)
            } else {
                watchlistFlow(entry, listing, originContent, position)
            }
        }
    }

    // Keeps one watchlist observer at a time. A tap on the listing already being observed returns
    // early; a tap on another listing cancels the previous job and observes the new one on the IO
    // dispatcher. An added result logs one watchlist event; a removed result logs the home-screen
    // removal when rowIndex is known and always logs the general removal event.
    private fun observeWatchlistCollectionChange(
        stripeListing: SearchStripeContent.SearchStripeListing,
        state: WatchlistState,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        if (observedId != null && observedId == stripeListing.listingId) return
        observedId = stripeListing.listingId
        coroutineWatchlistJob?.cancel()
        coroutineWatchlistJob = lifecycleScope.launch(Dispatchers.IO) {
            watchlistcollectionManager.observeWatchlistState(this, state) { watchlistResult ->
                when (watchlistResult) {
                    ManageWatchlistResult.Added -> {
                        analytics.track(
                            Event.Watchlist(
                                stripeListing.listing,
                                WatchlistAction.Tap,
                                WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                            )
                        )
                    }
                    ManageWatchlistResult.Removed -> {
                        if (rowIndex != null) {
                            analytics.track(
                                Event.Home.RemoveFromWatchlist(
                                    originalStripe,
                                    rowIndex,
                                    stripeListing
                                )
                            )
                        }
                        analytics.track(
                            Event.RemoveFromWatchlist(
                                stripeListing.listing,
                                WatchlistAction.Tap,
                                WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                            )
                        )
                    }
                }
            }
        }
    }

    // Builds the watchlist state from the snapshot, starts observing it, then runs
    // manageWatchlistState on the IO dispatcher and hands the result to
    // handleWatchlistCollectionFlow on Main. Whether the origin is the watchlist search stripe is
    // worked out before the call, on the calling thread.
    private fun watchlistCollectionFlow(
        currentListingSnapshot: WatchlistEntry,
        stripeListing: SearchStripeContent.SearchStripeListing,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        val state = WatchlistState(
            currentListingSnapshot.listingId,
            currentListingSnapshot.isOnWatchlist,
            currentListingSnapshot.date
        )
        observeWatchlistCollectionChange(stripeListing, state, originalStripe, rowIndex)

        val isWatchlistSearch = when (originalStripe) {
            is SearchStripeContent ->
                originalStripe.getStripeSearchInfo(
                    sessionManager,
                    categoryManager,
                    wrapper,
                    appContext.resources,
                    parameterListConfig
                ) is SearchInfoWatchlist
            else -> false
        }
        suspend {
            watchlistcollectionManager.manageWatchlistState(state, null)
        }.execute(lifecycleScope, Dispatchers.IO) { result ->
            launch(Dispatchers.Main) {
                handleWatchlistCollectionFlow(
                    result,
                    stripeListing,
                    isWatchlistSearch,
                    state
                )
            }
        }
    }

    // Toggles the listing without collections. Home-screen analytics use the listing's flag from
    // before the tap, and only when rowIndex is known. The repository then reports the stored
    // state, which is written back to the listing and decides between add and remove. Example: the
    // repository says the listing is on the watchlist, so the flag becomes true, the listing is
    // removed, and onComplete flips the flag to false.
    private fun watchlistFlow(
        currentListingSnapshot: WatchlistEntry,
        stripeListing: SearchStripeContent.SearchStripeListing,
        originalStripe: StripeContent,
        rowIndex: Int?
    ) {
        if (rowIndex != null) {
            if (stripeListing.isOnWatchList)
                analytics.track(
                    Event.Home.RemoveFromWatchlist(
                        originalStripe,
                        rowIndex,
                        stripeListing
                    )
                )
            else
                analytics.track(Event.Home.AddToWatchlist(originalStripe, rowIndex, stripeListing))
        }

        // The repository check, analytics and add or remove run on the IO scheduler; completion
        // and errors arrive on the main thread, and the subscription is kept in
        // watchlistDisposable, which onDestroy disposes.
        watchlistRepository
            .isListingOnWatchlistRx(currentListingSnapshot)
            .flatMapCompletable { listingOnWatchlist ->
                stripeListing.isOnWatchList = listingOnWatchlist
                analytics.track(if (listingOnWatchlist) {
                    Event.RemoveFromWatchlist(
                        stripeListing.listing,
                        WatchlistAction.Tap,
                        WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                    )
                } else {
                    Event.Watchlist(
                        stripeListing.listing,
                        WatchlistAction.Tap,
                        WatchlistOrigin.HomeScreenStripe(originalStripe.title)
                    )
                })
                if (!listingOnWatchlist) {
                    watchlistRepository.addToWatchlistRx(currentListingSnapshot)
                } else {
                    watchlistRepository.removeFromWatchlistRx(currentListingSnapshot)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    view?.displayErrorMessage(
                        wrapperErrorManager,
                        null,
                        throwable
                    )
                },
                onComplete = {
                    stripeListing.isOnWatchList = !stripeListing.isOnWatchList

                    when (originalStripe) {
                        is SearchStripeContent -> {
                            val stripeSearchInfo =
                                originalStripe.getStripeSearchInfo(
                                    sessionManager,
                                    categoryManager,
                                    wrapper,
                                    appContext.resources,
                                    parameterListConfig
                                )
                            // When the change came from the watchlist stripe itself, that stripe
                            // is not reloaded.
                            if (stripeSearchInfo !is SearchInfoWatchlist) {
                                // the change came from a stripe other than the watchlist one, so refresh the watchlist stripe
                                reloadWatchlistStripe()
                            }
                        }
                        else -> {
                            // Changes from non-search stripes always reload the watchlist stripe.
                            reloadWatchlistStripe()
                        }
                    }
                }
            ).addTo(watchlistDisposable)
    }

    // Empty input is ignored. Otherwise the suggestion list is cleared and the screen is focused
    // first; input that passes Listing.isValidListingId opens that listing directly, anything else
    // starts a keyword search.
    fun doKeywordSearch(keywordString: String) {
        if (!StringUtil.isEmpty(keywordString)) {
            focusViewOnHomescreen()
            if (Listing.isValidListingId(keywordString)) {
                view?.goToListing(keywordString, null)
            } else {
                view?.startSearchForKeyword(keywordString)
            }
        }
    }

    // Rebuilds the suggestion list for the current query. The previous subscription is disposed
    // first, so results for an older query cannot overwrite newer ones.
    fun onSearchQueryChange(newQuery: String) {
        val showSuggestedSearches = !StringUtil.isEmpty(newQuery)

        suggestedSearchesSubscription?.dispose()

        val localSearchCallObservable = localSearchCallbacks.onQueryChanged(newQuery)

        // Product suggestions are only requested once there is a query
        val observable: Observable<Response<SearchSuggestion>> =
            wrapper.searchApi.suggestionsRx(
                newQuery,
                0,
                2,
                if (showSuggestedSearches) 20 else 0,
                0
            )

        // combineLatest waits until the product suggestions, the stored recent searches and the
        // local search suggestion have each emitted, then rebuilds the list on every later
        // emission. A response with no body gives an empty list, and any error is logged and
        // clears the list.
        suggestedSearchesSubscription = Observable.combineLatest(
            observable,
            recentSearchManager.getAllRecentSearches(),
            localSearchCallObservable,
            { response, recentSearches, localSearchSuggestion ->
                val searchSuggestion = response.body()

                if (searchSuggestion != null)
                    suggestedSearchManager.getSuggestionList(
                        searchSuggestion,
                        newQuery,
                        recentSearches,
                        localSearchSuggestion as Optional<SearchSuggestionItem>,
                        20,
                        true,
                        false,
                        false,
                        true,
                        !imageSearchBannerEnabled && !localSearchCallbacks.isOnboardingEnabled(),
                        inAppSuggestionManager.addAppIndexToSearchSuggestions(
                            searchSuggestion,
                            newQuery,
                            2,
                            sessionManager.isSessionInitialised
                        )
                    ).map { suggestionList: SearchSuggestionItem? ->
                        TangramSearchSuggestion(
                            suggestionList!!
                        )
                    }
                else mutableListOf()
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ searchSuggestions: List<TangramSearchSuggestion>? ->
                view?.displaySearchSuggestions(searchSuggestions!!)
            }
            ) { e: Throwable ->
                logger.logException(Log.WARN, TAG, e)
                view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
            }
    }

    // With the search bar focused the left action leaves search and returns to the home screen;
    // otherwise it focuses search.
    fun onLeftActionClicked(searchBarFocused: Boolean) {
        if (searchBarFocused) {
            focusViewOnHomescreen()
        } else {
            view?.focusOnSearch()
        }
    }

    // The right action clears the suggestions, then opens the image source chooser when image
    // search is enabled in config, or the speech-to-text dialog otherwise, and finally tells the
    // local search delegate that search lost focus.
    fun onRightActionClicked() {
        view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
        if (discoverConfig != null && discoverConfig.searchByImageEnabled) {
            view?.launchImageSearchSourceChooser()
        } else {
            view?.showSpeechToTextDialog()
        }
        localSearchCallbacks.onSearchUnfocused()
    }

    // When the image search banner is allowed and local search onboarding is off, the banner is
    // shown and its show count raised by one, which limits how often it appears. Otherwise an
    // empty query tells the delegate that search gained focus. The app bar collapses in every
    // case.
    fun onSearchViewFocus(currentQuery: String = "") {
        if (imageSearchBannerEnabled &&
            !localSearchCallbacks.isOnboardingEnabled()
        ) {
            appPreferences.imageSearchShowCount = appPreferences.imageSearchShowCount + 1
            view?.showImageSearchBanner()
        } else if (currentQuery.isEmpty()) {
            localSearchCallbacks.onSearchFocused()
        }

        view?.collapseAppBar()
    }

    // Hides the banner and tells the local search delegate that search lost focus.
    fun onSearchViewFocusCleared() {
        view?.hideImageSearchBanner()
        localSearchCallbacks.onSearchUnfocused()
    }

    // The screen is focused before the gallery or camera opens.
    fun onPhotoSourceChosen(fromGallery: Boolean) {
        view?.focusOnHomescreen()
        if (fromGallery) {
            view?.launchGallery()
        } else {
            view?.launchCamera()
        }
    }

    // The loading state shows when the image search subscribes. On success the results open as a
    // special search, using the returned search API as its id, a copy of the query parameters as
    // state and the image's absolute path; on failure the loading state is hidden and an error
    // shown.
    fun onImageSelectedForSearch(imageFile: File) {
        imageSearchRepository.searchByImage(imageFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showImageSearchLoading() }
            .subscribeBy(
                onSuccess = {
                    view?.hideImageSearchLoading()
                    view?.viewAllSpecialSearchResults(
                        specialSearchId = it.searchApi,
                        searchInfoState = HashMap(it.queryStringParams),
                        imageSearchFilePath = imageFile.absolutePath,
                    )
                },
                onError = {
                    view?.hideImageSearchLoading()
                    view?.showImageSearchError()
                }
            ).apply { imageSearchSubscription = this }
    }

    // Only the two result codes named in the comment below act; 1408 also needs a non-null
    // category, and any other code is ignored.
    fun onActivityResultCategorySelected(
        resultCode: Int,
        category: Category?,
        specialSearchCode: Int
    ) {
        // 1408: a category was picked, 1409: a special search was picked
        if (resultCode == 1408 && category != null) {
            view?.openSelectedCategory(category)
        } else if (resultCode == 1409) {
            view?.openSpecialSearch(specialSearchCode)
        }
    }

    fun onActivityResultKoruCategorySelected(category: String) {
        view?.openKoruCategory(category)
    }

    // The pending suggestion subscription is disposed before the list is cleared, so results still
    // in flight cannot fill it again.
    private fun focusViewOnHomescreen() {
        suggestedSearchesSubscription?.dispose()
        view?.displaySearchSuggestions(mutableListOf<TangramSearchSuggestion>())
        view?.focusOnHomescreen()
    }

    // Writes the given display content into the recent search with this id, marks it as updated
    // and redraws just that item.
    fun updateRecentSearchContent(
        recentSearchId: Int,
        displayContent: KoruRecentSearchResponse
    ) {
        getRecentSearchStripe()?.let {
            it.updatedSearches.put(recentSearchId, true)
            it.updateDisplayContent(displayContent, recentSearchId)
            logger.log(
                Log.VERBOSE,
                TAG,
                "koru onStripeUpdated %d ",
                recentSearchId
            )
            view?.onStripeUpdated(it, recentSearchId)
        }
    }

    // Local recent searches path. A search with isKoruSearch set is handed to the View to load
    // from its URI; a search without a URI does nothing. Any other search has its search info
    // built from its category and its saved parameter state applied, and its search runs. The call
    // is stored in recentStripeCallsMap under the search id, so cancelRequestStripeData can
    // dispose it, and it removes itself when it terminates.
    @SuppressLint("CheckResult")
    private fun requestRecentSearchStripeContent(
        stripe: RecentSearchesStripeContent,
        id: Int
    ) {
        logger.log(Log.VERBOSE, TAG, "requestRecentSearchStripeContent %d", id)
        val recentSearch = stripe.recentSearches.find { it.id == id }

        // An id that matches no search in the stripe sends no request.
        if (recentSearch != null) {
            if (recentSearch.isKoruSearch) {
                val koruSearch = recentSearch as KoruRecentSearch
                koruSearch.koruSearchUri?.let {
                    logger.log(
                        Log.VERBOSE,
                        TAG, "launching koru recent search %d (%s)", koruSearch.id,
                        it
                    )
                    view?.loadKoruRecentSearch(it, id)
                }
            } else {
                // Building the search info and starting the search run inside fromCallable on the
                // IO scheduler; an exception there is only logged as a warning.
                Completable
                    .fromCallable {
                        val info = searchInfoManager.getInfoByMCat(recentSearch.category)
                        logger.log(
                            Log.VERBOSE,
                            TAG, "launching recent search %d (%s)", recentSearch.id,
                            recentSearch.title
                        )
                        // Parameters are cleared before the saved state is applied, so no value
                        // from an earlier search carries over.
                        info.parameters.clearValues()
                        info.parameters
                            .setState(recentSearch.parameterState, true, parameterListConfig)

                        val onSearchCompleteCallback =
                            RxUtil.APICallSubscriber2<SearchResponse>(
                                onTerminate = {
                                    recentStripeCallsMap.remove(id)
                                },
                                onSuccessResponse = { response ->
                                    view?.let { currentView ->
                                        getRecentSearchStripe()?.let {
                                            it.updatedSearches.put(id, true)
                                            val body = response.body()
                                            if (body != null) {
                                                it.updateDisplayContent(
                                                    body,
                                                    id
                                                )
                                                currentView.onStripeUpdated(
                                                    it,
                                                    id
                                                )
                                            }
                                        }
                                    }
                                },
                                onAnyError = { response, throwable ->
                                    response?.let {
                                        logger.log(
                                            Log.DEBUG,
                                            TAG,
                                            "API error %d during recent search",
                                            response.code()
                                        )
                                    }
                                    throwable?.let {
                                        logger.logException(Log.DEBUG, TAG, throwable)
                                    }

                                    getRecentSearchStripe()?.let {
                                        // On failure the search is marked with an error on the
                                        // stripe and that item redrawn.
                                        it.setSearchResponseError(id)
                                        view?.onStripeUpdated(
                                            it,
                                            id
                                        )
                                    }
                                }
                            )

                        info.getSearchObservable(true)
                            .compose(RxUtil.APICallTransformer())
                            .subscribe(onSearchCompleteCallback)

                        recentStripeCallsMap.put(id, onSearchCompleteCallback)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({}) { e: Throwable ->
                        logger.logException(
                            Log.WARN,
                            TAG,
                            e
                        )
                    }
            }
        }
    }

    // Global recent searches path. A search with isKoruSearch set goes to the View as in the local
    // path. Any other search must be a StandardRecentSearch, or the cast throws
    // ClassCastException; its search info is built from its search API and only the search string
    // is applied. The call is not stored in recentStripeCallsMap and runs on the calling thread.
    private fun requestRecentSearchApiStripeContent(
        stripe: RecentSearchesStripeContent,
        id: Int
    ) {
        logger.log(Log.VERBOSE, TAG, "requestRecentSearchApiStripeContent %d", id)
        val recentSearch = stripe.recentSearches.find { it.id == id }

        if (recentSearch != null) {
            if (recentSearch.isKoruSearch) {
                val koruSearch = recentSearch as KoruRecentSearch
                koruSearch.koruSearchUri?.let {
                    logger.log(
                        Log.VERBOSE,
                        TAG, "launching koru recent search %d (%s)", koruSearch.id,
                        it
                    )
                    view?.loadKoruRecentSearch(it, id)
                }
            } else {
                val info = searchInfoManager.getInfoBySearchApi((recentSearch as StandardRecentSearch).searchApi)
                info.parameters.clearValues()
                recentSearch.searchString?.let {
                    info.parameters.setSearchString(it)
                }

                val onSearchCompleteCallback =
                    RxUtil.APICallSubscriber2<SearchResponse>(
                        onTerminate = {},
                        onSuccessResponse = { response ->
                            view?.let { currentView ->
                                // Store the resolved search state back on the recent search
                                recentSearch.parameterState = info.parameters.state
                                // The display state is derived from the same parameters after the
                                // search succeeds, so the stripe can show what the search covered.
                                recentSearch.displayState =
                                    info.parameters.getDisplayState(
                                        parameterListConfig
                                    )

                                getRecentSearchStripe()?.let { recentStripe ->
                                    recentStripe.updatedSearches.put(id, true)
                                    val body = response.body()
                                    if (body != null) {
                                        recentStripe.updateDisplayContent(
                                            body,
                                            id
                                        )
                                        currentView.onStripeUpdated(
                                            recentStripe,
                                            id
                                        )
                                    }
                                }
                            }
                        },
                        onAnyError = { response, throwable ->
                            response?.let {
                                logger.log(
                                    Log.DEBUG,
                                    TAG,
                                    "API error %d during recent search api",
                                    response.code()
                                )
                            }
                            throwable?.let {
                                logger.logException(Log.DEBUG, TAG, throwable)
                            }

                            getRecentSearchStripe()?.let {
                                it.setSearchResponseError(id)
                                view?.onStripeUpdated(
                                    it,
                                    id
                                )
                            }
                        }
                    )

                info.getSearchObservable(true)
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(onSearchCompleteCallback)
            }
        }
    }

    // Loads the promoted stores into the store stripe. failedToLoad is cleared at the start and
    // set again on any error, and the stripe is redrawn in both cases; a success with no body
    // leaves the stripe unchanged.
    private fun requestStoreStripeContent(stripe: StoreStripeContent) {
        stripe.failedToLoad = false

        val onSearchCompleteCallback =
            RxUtil.APICallSubscriber2<StoreResponse>(
                onSuccessResponse = { storeResponse ->
                    view?.let { currentView ->
                        val body = storeResponse.body()
                        if (body != null) {
                            stripe.stores = body.list
                            currentView.onStripeUpdated(stripe)
                        }
                    }
                },
                onAnyError = { storeResponse, t ->

                    storeResponse?.let {
                        logger.log(
                            Log.DEBUG,
                            TAG, "API error %d during search",
                            storeResponse.code()
                        )
                    }
                    t?.let {
                        logger.logException(Log.DEBUG, TAG, t)
                    }

                    stripe.failedToLoad = true
                    view?.onStripeUpdated(stripe)
                }
            )

        wrapper.storeApiRx
            .flatMap { api: StoreApi ->
                api.searchPromotedStoresRx()
            }
            .compose(RxUtil.APICallTransformer())
            .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(onSearchCompleteCallback)
    }

    // region Promotion Stripes

    private fun requestPromotionStripeContent(stripe: PromotionStripeContent) {
        // The failure flag is cleared before the request and set again on error, so the stripe can
        // drop an earlier failed state while it reloads.
        stripe.failedToLoad = false

        // Promotions are fetched with the argument "false"; a success with no body, or with no
        // view attached, leaves the stripe unchanged.
        wrapper.homeFeedApiRx
            .flatMap { it.retrieveHomeFeedPromotionsRx("false") }
            .compose(RxUtil.APICallTransformer())
            .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(RxUtil.APICallSubscriber2(
                { response ->
                    val view = view
                    if (view != null) {
                        val promotions = response.body()
                        if (promotions != null) {
                            stripe.promotions = promotions
                            view.onStripeUpdated(stripe)
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during search", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    stripe.failedToLoad = true
                    view?.onStripeUpdated(stripe)
                }
            ))
    }

    // endregion

    // region Search Stripes

    private fun requestSearchStripeContent(stripe: SearchStripeContent) {
        // Clears the failure flag, then builds and starts the request on the computation
        // scheduler, off the calling thread.
        stripe.failedToLoad = false

        Schedulers.computation().scheduleDirect {
            // A local search stripe is never fetched here: the delegate is told the stripe is
            // displayed unless it is already loading, and the method returns either way.
            if (stripe.isLocalSearch) {
                if (!stripe.isLocalSearchLoading) {
                    localSearchCallbacks.onNearYouStripeDisplayed()
                }
                return@scheduleDirect
            }

            val resources = appContext.resources
            val stripeSearchInfo = stripe.getStripeSearchInfo(
                sessionManager,
                categoryManager,
                wrapper,
                resources,
                parameterListConfig
            ) ?: return@scheduleDirect

            // When no search info or search observable can be built, the method stops with
            // failedToLoad still false and the stripe is not redrawn.
            val searchObservable = stripeSearchInfo.getSearchObservable(true)
                ?: return@scheduleDirect

            val subscriber = RxUtil.APICallSubscriber2<SearchResponse>(
                { response ->
                    val view = view
                    if (view != null) {
                        val searchResponse = response.body()
                        if (searchResponse != null) {
                            stripe.setSearchResponse(
                                searchResponse,
                                appContext.resources,
                                sessionManager,
                                categoryManager,
                                wrapper,
                                parameterListConfig
                            )
                            view.onStripeUpdated(stripe)
                        } else {
                            logger.log(Log.DEBUG, TAG, "Stripe content returned empty body")
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during search", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    stripe.failedToLoad = true
                    view?.onStripeUpdated(stripe)
                }
            )

            searchObservable
                .compose(RxUtil.APICallTransformer())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(subscriber)
        }
    }

    // A category matching any of the four prefixes always returns true. For any other category the
    // result equals isPushEnabledForAllMarketplaceListings, because the three prefixes in
    // isAuction are also in the first list. Example: "2975-..." gives true, and another prefix
    // with the flag off gives false.
    fun applyPushFrequencyBasedOnCategory(category: String, isPushEnabledForAllMarketplaceListings: Boolean): Boolean {
        val isOneSubscription = listOf("5000-", "0001-", "0350-", "2975-").any { category.startsWith(it) }
        val isAuction = category.startsWith("5000-") || category.startsWith("0001-") || category.startsWith("0350-")
        return isOneSubscription || isPushEnabledForAllMarketplaceListings && !isAuction
    }

    // endregion

    // region Job Profile Actions Stripe

    private fun requestJobProfileActionsStripeContent(stripe: JobProfileActionsStripeContent) {
        // Loads the call-to-actions of the member's first job profile. A non-successful profiles
        // response throws HttpException and goes to the error path. A member with no profile is
        // filtered out, so the stream ends without a result and the stripe is not redrawn.
        // retry(2) resubscribes the whole chain on error, so up to three attempts are made.
        stripe.failedToLoad = false

        Schedulers.computation().scheduleDirect {
            // Loads the call to actions of the member's first job profile, if there is one
            val observable = wrapper.jobProfileApiRx
                .flatMap { jobProfileApi ->
                    jobProfileApi.retrieveMemberProfilesRx()
                        .map { response ->
                            if (!response.isSuccessful) {
                                throw HttpException(response)
                            }
                            Optional.ofNullable(response.body()?.getOrNull(0)?.profileId)
                        }
                        .filter { profileIdOptional -> profileIdOptional.isPresent }
                        .map { profileIdOptional -> profileIdOptional.get() }
                        .flatMap { profileId -> jobProfileApi.retrieveProfileCallToActionsRx(profileId, true) }
                }
                .retry(2)
                ?: return@scheduleDirect

            val subscriber = RxUtil.APICallSubscriber2<List<CallToActionDetails>>(
                { response ->
                    val view = view
                    if (view != null) {
                        val jobProfileActions = response.body()
                        if (jobProfileActions != null) {
                            // Actions of type NONE or UNKNOWN are dropped before they are stored
                            // on the stripe.
                            stripe.callToActions = jobProfileActions.filter {
                                it.callToActionType != CallToActionType.NONE && it.callToActionType != CallToActionType.UNKNOWN
                            }
                            view.onStripeUpdated(stripe)
                        } else {
                            logger.log(Log.DEBUG, TAG, "Stripe content returned empty body")
                        }
                    }
                },
                { response, e ->
                    if (response != null) {
                        logger.log(Log.DEBUG, TAG, "API error %d during stripe", response.code())
                    }
                    if (e != null) {
                        logger.logException(Log.DEBUG, TAG, e)
                    }
                    // After a failure the stripe is flagged and its actions are emptied, so no
                    // older actions stay visible.
                    stripe.failedToLoad = true
                    stripe.callToActions = emptyList()
                    view?.onStripeUpdated(stripe)
                }
            )

            observable
                .compose(RxUtil.APICallTransformer())
                .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(subscriber)
        }
    }

    // endregion

    private fun trackSelectedCategory(selectedCategoryId: String) {
        // The category is looked up with a blocking call on the calling thread, and an unknown id
        // logs nothing.
        categoryManager.blockingGetCategoryByCategoryId(selectedCategoryId)?.let { category ->
            analytics.track(Event.Homescreen.OpenVerticalLink(category.name))
        }
    }

    // When a hidden-stripe preference is stored, whether true or false, and location is available,
    // the preference is set to false and the whole feed reloads. Otherwise a non-forced call with
    // listings already present does nothing. Example: forceReload false with an empty near-you
    // stripe resets the stripe state to null and asks the delegate to reload.
    fun reloadNearYou(isLocationAvailable: Boolean, forceReload: Boolean) {
        if (searchPreferences.getLocalSearchDiscoverStripeHidden() != null && isLocationAvailable) {
            searchPreferences.setLocalSearchDiscoverStripeHidden(false)
            onReloadRequested()
            return
        }

        // Only reload if the near you stripe is currently empty, unless a reload is forced
        if (!forceReload) {
            val listings = getNearYouStripe()?.listings
            if (listings != null && !listings.isEmpty()) {
                return
            }
        }
        onNearYouStripeUpdated(null)
        localSearchCallbacks.onReloadRequested()
    }

    // Removes the first local search stripe from the items, redraws the list and confirms the
    // rejection. The preferences written here stop onboarding and hide the stripe; reloadNearYou
    // brings it back later once location is available.
    fun onRejectLocalSearchClicked() {
        discoverItems?.firstOrNull {
            it is StripeViewProps && it.stripeContent is SearchStripeContent && it.stripeContent.isLocalSearch
        }?.let {
            discoverItems?.remove(it)
        }

        view?.displayItems(discoverItems)
        view?.showMessage(R.string.location_rejected)

        searchPreferences.localSearchOnboardingDontShowAgain = true
        searchPreferences.setLocalSearchDiscoverStripeHidden(true)
    }

    // Decides whether to offer a flexible update. Example: with nothing stored yet (0) and version
    // 120 available, 120 is stored and no prompt appears. If 125 is later available and the update
    // has been known for 3 days, the prompt shows and 125 is stored; at 1 day nothing happens
    // until a later check.
    fun checkForFlexibleUpdate(updateCheckResult: UpdateCheckResult.FlexibleUpdateAvailable) {
        val updateInfo = updateCheckResult.appUpdateInfo
        val availableVersionCode = updateInfo.availableVersionCode()

        if (appPreferences.flexibleUpdateVersionCode == 0) {
            updateVersionCode(availableVersionCode)
        }

        if (availableVersionCode > appPreferences.flexibleUpdateVersionCode) {
            // A missing staleness value becomes -1, so no prompt is shown.
            val stalenessDays = updateInfo.clientVersionStalenessDays() ?: -1
            if (stalenessDays >= 2) {
                view?.showNewUpdateAvailable(updateInfo)
                updateVersionCode(availableVersionCode)
            }
        }
    }

    // Reports a crash from the previous run once per saved state, then shows the crash dialog only
    // to staff. The staff check runs on ioDispatcher and the dialog is switched to Main; failures
    // are logged by the exception handler.
    fun onDetectedCrashOnPreviousExecution() {
        if (hasCrashBeenRecorded) {
            return
        }
        hasCrashBeenRecorded = true
        instrumentationProvider.track(InstrumentationEvent.Crash())

        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler(TAG)) {

            val checkIsStaff: suspend () -> Boolean = {
                betaRepository.isStaff()
            }

            val isStaff = checkIsStaff()

            if (isStaff) {
                withContext(Dispatchers.Main) {
                    ShowCrashDialogLambda(this@DiscoverPresenter)(this)
                }
            }
        }
    }

    private fun updateVersionCode(availableVersionCode: Int) {
        appPreferences.flexibleUpdateVersionCode = availableVersionCode
    }

    // Tracks swipes on the three card stripes and reports the adapter position minus one. Example:
    // position 3 is reported as 2. The properties stripe uses its own origin, while the for-you
    // and general stripes both use "content_card", the general stripe through its own event class.
    fun trackStripeSwipeEvents(stripe: StripeContent, stripePosition: Int) {
        if (stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue) {
            val analyticEvent = BrazeHomepageAnalyticsEvents.HomepageExplore(
                action = BrazeAnalyticEvents.Action.SWIPE,
                eventOrigin = "properties_for_you",
                stripePosition = stripePosition - 1
            )
            analytics.track(analyticEvent)
        } else if (stripe.intValue == DiscoverType.FOR_YOU_CONTENT_CARDS.intValue) {
            val analyticEvent = BrazeHomepageAnalyticsEvents.HomepageExplore(
                action = BrazeAnalyticEvents.Action.SWIPE,
                eventOrigin = "content_card",
                stripePosition = stripePosition - 1
            )
            analytics.track(analyticEvent)
        } else if (stripe.intValue == DiscoverType.DISCOVER_GENERAL_STRIPE.intValue) {
            analytics.track(
                DiscoverGeneralStripeAnalyticsEvents.HomepageExplore(
                    action = BrazeAnalyticEvents.Action.SWIPE,
                    eventOrigin = "content_card",
                    stripePosition = stripePosition - 1
                )
            )
        }
    }

    // Tracks impressions for the same three stripe types and reports stripeIndex plus one.
    // Example: index 0 is reported as 1. The else branch can only be the for-you content card
    // stripe, because of the outer check.
    fun logStripeImpressionEvent(stripe: StripeContent, stripeIndex: Int) {
        if (stripe.intValue == DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue ||
            stripe.intValue == DiscoverType.FOR_YOU_CONTENT_CARDS.intValue ||
            stripe.intValue == DiscoverType.DISCOVER_GENERAL_STRIPE.intValue
        ) {
            val cardIndex = stripeIndex + 1
            when (stripe.intValue) {
                DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue -> {
                    val analyticEvent = BrazeHomepageAnalyticsEvents.Impression(
                        eventOrigin = "properties_for_you",
                        stripePosition = cardIndex
                    )
                    analytics.track(analyticEvent)
                }

                DiscoverType.DISCOVER_GENERAL_STRIPE.intValue -> {
                    val event = DiscoverGeneralStripeAnalyticsEvents.Impression(
                        eventOrigin = "content_card",
                        stripePosition = cardIndex
                    )
                    analytics.track(event)
                }

                else -> {
                    val analyticEvent = BrazeHomepageAnalyticsEvents.Impression(
                        eventOrigin = "content_card",
                        stripePosition = cardIndex
                    )
                    analytics.track(analyticEvent)
                }
            }
        }
    }

    // Fetches the buyer fee info and updates the cache. A successful response is stored only when
    // it has whatsNewContent; a response without it, or an unsuccessful one, empties the cache. If
    // the call throws, the handler logs it and the cache keeps its previous value.
    private fun fetchBuyerFeeDisplayInfo() {
        lifecycleScope.launch(ioDispatcher + LogErrorExceptionHandler("DiscoverPresenter")) {
            val result = wrapper.dynamicHomeFeedApi.getBuyerFeeDisplayInfo()

            if (result.isSuccessful) {
                val buyerFeeDisplayInfo = result.body()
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
                buyerFeeDisplayInfoCache.set(null)
            }
        }
    }
}

/**
 * File-level constant with the same value as the companion's TAG; code inside the class resolves
 * TAG to the companion constant.
 */
private const val TAG = "DiscoverPresenter"
