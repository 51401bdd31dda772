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
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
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

@Instrumented
@Suppress("TooManyFunctions")
class DiscoverPresenter(
    private val wrapper: FenreVelWrapper,
    private val wrapperErrorManager: WrapperErrorManager,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val recentSearchManager: RecentSearchManager,
    private val discoverItemsFactory: DiscoverItemsFactory,
    private val suggestedSearchManager: SuggestedSearchManager,
    private val categoryManager: CategoryManager,
    private val searchInfoManager: SearchInfoManager,
    private val watchlistRepository: WatchlistRepository,
    private val config: RemoteConfig,
    private val betaRepository: BetaRepository,
    private val imageSearchRepository: ImageSearchRepository,
    private val analytics: Analytics,
    @Suppress("DEPRECATION") private val audienceDebugLogger: AudienceDebugLogger,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher,
    localSearchDelegate: LocalSearchViewModel,
    discoverAdViewModel: DiscoverAdViewModel,
    private val watchlistcollectionManager: WatchlistCollectionManager,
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

    // Each sub-config is read once at construction and may be null, so later remote config changes
    // are not seen by this presenter.
    private val adsConfig: AdsSubConfig? = config.getSubConfig(AdsSubConfig::class)
    private val miscConfig: MiscSubConfig? = config.getSubConfig(MiscSubConfig::class)
    private val didYouKnowConfig = config.getSubConfig(DidYouKnowSubConfig::class)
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

    private var imageSearchSubscription: Disposable? = null

    // Set to true after the user has been shown a prompt.
    internal var internalUserShownPrompt = false

    /**
     * The view props to display. This stores the state of the screen and can be
     * used to restore the state after the view has been re-created.
     */
    @JvmField
    @State
    internal var discoverItems: ArrayList<ViewProps>? = null

    // Saved with instance state so a crash is recorded at most once across view re-creation.
    @State
    var hasCrashBeenRecorded = false

    private lateinit var lifecycleProvider: LifecycleProvider<Lifecycle.Event>

    private lateinit var lifecycleOwner: LifecycleOwner

    private val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycleOwner.lifecycleScope

    // Id currently being observed, kept apart from memberId, which is saved with instance state.
    private var observedId: String? = null

    @JvmField
    @State
    internal var memberId: String? = null

    // Must run before anything that reads lifecycleProvider, lifecycleOwner or lifecycleScope,
    // since those lateinit values throw until set. Passing the saved discoverItems lets the
    // adapter show the restored screen at once.
    fun onViewCreated(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleProvider = AndroidLifecycle.createLifecycleProvider(lifecycleOwner)
        getView()?.setupAdapter(discoverItems)
    }

    // Index 0 of discoverItems is skipped, so the range checked is items 1..lastVisible inclusive;
    // for lastVisible = 4 that is subList(1, 5), four items. A lastVisible past the list end
    // throws from subList.
    fun onVisibleItemsChanged(lastVisible: Int) {
        if (getStripes() != null) {
            discoverItems?.let { items ->
                val events =
                    items.subList(1, lastVisible + 1).filterIsInstance<StripeViewProps>()
                        .mapNotNull { it.stripeContent }.filterNot { it.displayLogged }

                // The index passed to logStripeVisible is the position among not-yet-logged
                // stripes in view, not the adapter position. A stripe is marked logged only when
                // its displayIndex is non-negative, so stripes with a negative displayIndex are
                // offered again on every scroll.
                for ((index, stripe) in events.withIndex()) {
                    if (stripe.displayIndex >= 0) {
                        getView()?.logStripeVisible(stripe, index)
                        stripe.displayLogged = true
                    }
                }
            }
        }
    }

    // Stripes are derived from discoverItems on each call rather than from the stored stripes
    // field, so they follow whatever list was restored or last set. The result is null only when
    // discoverItems is null; it is empty when no StripeViewProps carries content.
    fun getStripes(): List<StripeContent>? = discoverItems?.asSequence()?.filterIsInstance<StripeViewProps>()
        ?.mapNotNull { it.stripeContent }
        ?.toList()

    // Dismissing a card adds its id to the stored removed list once, so repeat taps do not
    // duplicate it.
    fun onDidYouKnowDeleteClicked(didYouKnowContent: DidYouKnowContent) {
        val ids = appPreferences.removedDidYouKnowContentIds.toMutableList()
        if (!ids.contains(didYouKnowContent.id.stringValue)) {
            ids.add(didYouKnowContent.id.stringValue)
        }
        // The COVID card also records the remote covid card id, or an empty string when the config
        // is absent. Clearing isForceShow lets the card be hidden despite being forced on.
        if (didYouKnowContent.id == DidYouKnowContent.Type.COVID) {
            didYouKnowContent.isForceShow = false
            appPreferences.setRemovedCovidCardId(
                didYouKnowConfig?.covidCardID.orEmpty(),
            )
        }
        // Ids no longer known to DidYouKnowStripeContent are pruned through the iterator before
        // saving, so the stored list does not grow with retired ids.
        DidYouKnowStripeContent.removeUnknownIds(ids.iterator())
        val updatedIds = ids.toTypedArray()
        appPreferences.setRemovedDidYouKnowContentIds(updatedIds)
        // Only the first Did You Know stripe is updated and redrawn; when none is shown the
        // preference change still persists.
        getStripes()?.firstOrNull { stripe -> stripe is DidYouKnowStripeContent }?.let {
            (it as DidYouKnowStripeContent).setRemovedDidYouKnowContent(updatedIds)
            getView()?.onStripeUpdated(it)
        }
    }

    private fun getRecentSearchStripe(): RecentSearchesStripeContent? =
        getStripes()?.firstOrNull { stripe -> stripe is RecentSearchesStripeContent } as RecentSearchesStripeContent?

    private val imageSearchBannerEnabled: Boolean
        get() = discoverConfig?.run {
            // The image search banner shows only while enabled in the Discover config and the
            // stored show count is below the configured maximum; a max of 3 allows counts 0, 1 and
            // 2. A missing config hides it.
            searchByImageEnabled && appPreferences.getImageSearchShowCount() < searchByImageBannerMaxShowCount
        } ?: false

    companion object
}
