/*
 * Runs the property home screen: a Store holds PropertyHomeState, PropertyHomeStateMapper turns it
 * into view state through the delegate, and user actions become analytics events plus one-off view
 * events sent with sendViewEvent. Construction reads the distinct section types from the initial
 * state and starts collecting recent searches if a CONTINUE_SEARCH section is present. A store
 * observer then loads platinum recommendations for the first recent search each time the list
 * changes. Sell and appraisal taps from basic sessions go through an upgrade round trip keyed by
 * request codes. Rx work is disposed in onCleared, and coroutines end with viewModelScope.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.analytics.event.AppraisalAnalyticsQuery
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.PropertyHomeAction
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.data.PropertyHomeRepository
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchRepository
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.util.ListingExtensions
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

/**
 * categoryManager, alertables and logger are internal rather than private, so other code in the
 * same module can reach them through this instance.
 */
class PropertyHomeViewModel(
    initialState: PropertyHomeState,
    internal val categoryManager: CategoryManager,
    private val sessionManager: SessionManager,
    private val repository: PropertyHomeRepository,
    private val analytics: Analytics,
    internal val alertables: Alertables,
    private val recentSearchRepository: RecentSearchRepository,
    internal val logger: Logger,
    private val appConfig: RemoteConfig,
) : ViewModel(),
    ScaffoldStoreViewModel<PropertyHomeState, PropertyHomeEvent, PropertyHomeViewState, PropertyHomeViewEvent> by
        ScaffoldStoreViewModelDelegate(
            store = Store(initialState = initialState),
            stateMapper = PropertyHomeStateMapper()
        ) {
    companion object {
        private const val TAG = "PropertyHomeViewModel"
        /**
         * Sent out in UpgradeProfile and matched again in handleProfileUpgraded, so the two codes
         * must stay distinct.
         */
        private const val RC_UPGRADE_SESSION_SELL_PROPERTY = 101
        private const val RC_UPGRADE_SESSION_APPRAISE_PROPERTY = 102
    }

    /**
     * Holds the removal subscriptions started by removeRecentSearch, and onCleared disposes them.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * The live recent-search collector. loadRecentSearches keeps it so it can cancel it before
     * starting another, which keeps two collectors from both sending RecentSearchesUpdated.
     */
    private var recentSearchesJob: Job? = null
    /**
     * Filled once in init, before the observer is registered, so the observer's
     * PLATINUM_RECOMMENDATIONS check sees the full list.
     */
    private val sectionTypeList = ArrayList<HomeScreenSection.Type>()
    /**
     * Read once at construction. The appraisal URL uses this copy, while onInsightsCardClick reads
     * the config again on each tap.
     */
    private val propertySubConfig = appConfig.propertySubConfig()

    /**
     * Shared by the recent-search and favourites coroutines. Any uncaught failure in them becomes
     * an AlertAndAbort carrying the alertable built from the throwable.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendViewEvent(AlertAndAbort(alertables.fromThrowable(throwable)))
    }

    init {
        sendScreenViewEvent()
        // distinct stops a repeated type from starting work twice. For example, sections typed
        // [CONTINUE_SEARCH, X, CONTINUE_SEARCH] yield two types, and loadRecentSearches runs once.
        val sectionTypes = store.state.propertyHomeData.sections
            .map { it.type }
            .distinct()

        sectionTypes.forEach {
            sectionTypeList.add(it)
            when (it) {
                // recentSearches loads via flow in RecentSearchesUpdated
                HomeScreenSection.Type.CONTINUE_SEARCH -> loadRecentSearches()
                else -> {}
            }
        }

        // if platinum listings needs to be shown, after getting the recent searches
        // pick the top search and load recommended listings of it.
        store.observe(object : StateObserver<PropertyHomeState>() {
            // When oldState is null, oldState?.recentSearches is null and so differs from the new
            // list. The first state with a non-empty list therefore triggers a load, and an empty
            // list never does, which leaves any earlier recommendations in place.
            override fun stateChanged(
                oldState: PropertyHomeState?,
                newState: PropertyHomeState
            ) {
                newState.recentSearches.apply {
                    if (oldState?.recentSearches != this &&
                        sectionTypeList.contains(HomeScreenSection.Type.PLATINUM_RECOMMENDATIONS) &&
                        isNotEmpty()
                    ) {
                        // Only the first recent search drives the recommendations, and the others
                        // are ignored.
                        loadHomepagePlatinumRecommendations(first())
                    }
                }
            }
        })
    }

    /**
     * Sends a loading state, fetches, then sends the converted listings. If anything fails, the
     * exception is logged and an empty list is sent, so the stripe leaves the loading state.
     */
    private fun loadHomepagePlatinumRecommendations(firstRecentSearch: RecentSearch) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                logger.logException(throwable = throwable, priority = Log.ERROR, tag = TAG)
                store.send(
                    RecommendedListingsLoaded(
                        listOf(),
                    )
                )
            }
        ) {
            store.send(RecommendedListingsLoading)
            val recommendations =
                repository.getPlatinumRecommendations(firstRecentSearch)
            store.send(RecommendedListingsLoaded(recommendations.toRecommendationsStripeContent()))
        }
    }

    /**
     * Tracks the tap first, then resolves the full category by its mcat off the main thread. A
     * null lookup sends no event, and failures are only logged, with an empty tag and no alert.
     */
    fun onCategoryClicked(partialCategory: Category) {
        analytics.track(Event.PropertyHome.SelectedCategory(partialCategory.name))

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                logger.logException(throwable = throwable, priority = Log.ERROR, tag = "")
            }
        ) {
            val result = withContext(Dispatchers.Default) {
                categoryManager.getCategoryByMcatSuspending(partialCategory.mcat)
            }
            if (result != null) {
                sendViewEvent(CategoryTapped(result))
            }
        }
    }

    fun sendScreenViewEvent() {
        analytics.track(Screen.ScreenView.PropertyHomeScreen)
    }

    /**
     * The value strings are the action names passed to TapRecentSearch analytics.
     */
    private enum class ContinueSearchActions(val value: String) {
        CARD_TAPPED("cardTapped"),
        DISMISS_SEARCH("dismiss"),
        SAVE_SEARCH("save");
    }

    /**
     * The dismiss is tracked before the removal runs, whatever its outcome. The removal runs on
     * the io scheduler, and success sends nothing, while an error sends RemoveRecentSearchError on
     * the main thread.
     */
    fun removeRecentSearch(recentSearch: RecentSearch) {
        analytics.track(Event.PropertyHome.TapRecentSearch(ContinueSearchActions.DISMISS_SEARCH.value))
        recentSearchRepository.removeRecentSearch(recentSearch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {},
                onError = { sendViewEvent(RemoveRecentSearchError) }
            )
            .addTo(subscriptions)
    }

    fun loadRecentSearches() {
        recentSearchesJob?.cancel()
        recentSearchesJob = viewModelScope.launch(exceptionHandler) {
            // collect keeps running for the life of viewModelScope. Every call to
            // loadRecentSearches cancels the previous collector and starts a new one, which
            // sends RecentSearchesUpdated.
            recentSearchRepository.recentSearches(RecentSearchType.PROPERTY).collect {
                store.send(RecentSearchesUpdated(it))
            }
        }
    }

    /**
     * Without an initialised session, nothing runs and binding is never called. Otherwise binding
     * is called once per emission with the followed-search id, which may be null, and the options.
     * Each call starts its own collector, which lives until viewModelScope ends.
     */
    fun getFavouritesInformation(
        recentSearch: RecentSearch,
        binding: (String?, FavouriteOptions) -> Unit,
    ) {
        if (sessionManager.isSessionInitialised()) {
            viewModelScope.launch(exceptionHandler) {
                recentSearchRepository
                    .favouriteInformationForSearch(recentSearch, RecentSearchType.PROPERTY)
                    .collect { (idOfFollowedSearch, options) ->
                        binding(idOfFollowedSearch, options)
                    }
            }
        }
    }

    /**
     * Tells the repository that property favourites changed, and does nothing when no session is
     * initialised.
     */
    fun refreshFavouriteSearches() {
        if (sessionManager.isSessionInitialised()) {
            viewModelScope.launch(exceptionHandler) {
                recentSearchRepository.favouritesChanged(RecentSearchType.PROPERTY)
            }
        }
    }

    /**
     * Only a non-empty https URL opens the article. An http URL or an empty one is logged as an
     * IllegalArgumentException, and no event is sent.
     */
    fun onFeatureClicked(feature: Feature) {
        analytics.track(Event.PropertyHome.SelectedFeature(feature.name))
        if (feature.url.isNotEmpty() &&
            URLUtil.isHttpsUrl(feature.url)
        ) {
            sendViewEvent(FeatureTapped(articleUrl = feature.url))
        } else {
            logger.logException(
                throwable = IllegalArgumentException("Property article URL is empty: ${feature.name}"),
                priority = Log.ERROR,
                tag = TAG
            )
        }
    }

    /**
     * Taps on any category whose type is not AGENT are ignored, without analytics.
     */
    fun onFindAnAgentClick(category: Category) {
        if (category.type == CategoryType.AGENT) {
            analytics.track(Event.PropertyHome.FindAnAgentTapped)
            sendViewEvent(FindAnAgentTapped(url = "https://www.listings.example/a/property/agent/search"))
        }
    }

    fun onListingClicked(listing: RecommendationsStripeContent) {
        analytics.track(
            Event.PropertyHome.SelectedPlatinumListing(
                listing = listing,
                source = "property_home_screen"
            )
        )
        sendViewEvent(ListingTapped(listing))
    }

    /**
     * A basic session gets UpgradeProfile with code 101 and no analytics, and
     * handleProfileUpgraded later re-enters here. A null summary is not treated as basic, so the
     * sell flow proceeds.
     */
    fun onSellPropertyClicked() {
        if (sessionManager.getSummary()?.isBasic() == true) {
            sendViewEvent(UpgradeProfile(RC_UPGRADE_SESSION_SELL_PROPERTY))
            return
        }
        analytics.track(Event.PropertyHome.SelectedListProperty("property_home_screen"))
        sendViewEvent(LaunchPropertySell)
    }

    /**
     * Follows the same gate as selling, using code 102. The URL is the configured base URL with
     * the landing-page CTA query parameter appended directly.
     */
    fun onAppraisalPropertyClicked() {
        if (sessionManager.getSummary()?.isBasic() == true) {
            sendViewEvent(UpgradeProfile(RC_UPGRADE_SESSION_APPRAISE_PROPERTY))
            return
        }

        analytics.track(
            nz.co.fenrevel.fenrevel.analytics.PropertyHomeEvent.PropertyHome(
                propertyHomeAction = PropertyHomeAction.APPRAISAL_CTA_TAPPED
            )
        )

        sendViewEvent(
            AppraisalCTATapped(
                "${propertySubConfig.propertyAppraisalBaseUrl}${AppraisalAnalyticsQuery.PROPERTY_LANDING_PAGE_CTA.queryParameter}"
            )
        )
    }

    /**
     * Any unknown code is ignored. Re-entry runs the basic check again, so a summary that is still
     * basic requests the upgrade once more.
     */
    internal fun handleProfileUpgraded(requestCode: Int) {
        when (requestCode) {
            RC_UPGRADE_SESSION_SELL_PROPERTY -> onSellPropertyClicked()
            RC_UPGRADE_SESSION_APPRAISE_PROPERTY -> onAppraisalPropertyClicked()
        }
    }

    /**
     * Maps each listing in order to stripe content, working out bedrooms, bathrooms and premium
     * branding through the utility helpers. An empty list maps to an empty list.
     */
    private fun List<Listing>.toRecommendationsStripeContent(): List<RecommendationsStripeContent> =
        ArrayList<RecommendationsStripeContent>().apply {
            addAll(
                map {
                    RecommendationsStripeContent(
                        id = it.listingId,
                        agency = it.agency,
                        suburb = it.suburb,
                        member = it.member,
                        seller = it.seller,
                        pictureHref = it.pictureHref,
                        category = it.category,
                        actualBedrooms = PropertyListingUtil.getActualBedrooms(it),
                        actualBathrooms = PropertyListingUtil.getActualBathrooms(it),
                        premiumBranding = ListingExtensions.getPremiumBranding(it),
                    )
                }
            )
        }

    /**
     * A signed-in user gets the favourite dialog, with options that may be null, and anyone else
     * is sent to login with the search.
     */
    fun updateFavouriteStateOfSearch(recentSearch: RecentSearch, favouriteOptions: FavouriteOptions?) {
        val event = if (sessionManager.isSessionInitialised()) {
            ShowAddFavouriteDialog(recentSearch, favouriteOptions)
        } else {
            ShowLogin(recentSearch)
        }
        sendViewEvent(event)
    }

    /**
     * The result is typed Any, so anything unrecognised falls through to the else branch and is
     * ignored.
     */
    fun processUpdateFavouritesResult(result: Any) {
        when (result) {
            is OnFavouriteRemoved -> {
                // Reload so the card reflects that the search is no longer saved. Note that this
                // replaces the previous collector.
                loadRecentSearches()
                sendViewEvent(RemoveSearchFromFavourites(true))
            }

            is OnFavouriteAdded -> {
                // The save is tracked only after the add succeeds. The reload refreshes the cards,
                // and refreshFavouriteSearches updates the favourite state.
                analytics.track(Event.PropertyHome.TapRecentSearch(ContinueSearchActions.SAVE_SEARCH.value))
                loadRecentSearches()
                refreshFavouriteSearches()
            }

            is OnAddFavouriteFailed -> sendViewEvent(SaveRecentSearchError)

            is OnRemoveFavouriteFailed -> sendViewEvent(RemoveSearchFromFavourites(false))

            is OnUpdateFavouriteFailed -> sendViewEvent(SaveRecentSearchError)

            is OnEmailFrequencyUpdated -> refreshFavouriteSearches()

            else -> Unit
        }
    }

    /**
     * Only the Rx subscriptions need disposing here, because coroutines launched in viewModelScope
     * are cancelled with it.
     */
    override fun onCleared() {
        subscriptions.dispose()
    }

    fun onSearchCardClicked() {
        analytics.track(Event.PropertyHome.TapRecentSearch(ContinueSearchActions.CARD_TAPPED.value))
    }

    /**
     * The sold-search flag is read from config at each tap. When it is on, the location title
     * opens sold insights; when it is off, the location's URL is opened.
     */
    fun onInsightsCardClick(location: Section.Insights.PropertyInsightsLocation) {
        analytics.track(Event.PropertyHome.SelectedInsight(location.title))

        if (appConfig.propertySubConfig().propertyShowSoldSearch) {
            sendViewEvent(
                OpenSoldInsights(
                    location.title
                )
            )
        } else {
            sendViewEvent(InsightsCardTapped(location.url))
        }
    }
}
