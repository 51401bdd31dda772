/*
 * Drives the motors home screen by turning the sections already in the store's state into data
 * loads, and turning user taps into analytics events, store updates and one-off view events for
 * the UI. At construction it looks at which section types are present and starts only the matching
 * loads: draft, watchlist recommendations and recent searches. Each load sends a loading action,
 * then a loaded action to the store. RxJava loads run on the io scheduler and deliver on the main
 * thread, and they are tied to one CompositeDisposable that is disposed when the view model is
 * cleared. Recent searches and favourites use coroutines in viewModelScope instead.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import android.content.res.Resources
import android.util.Log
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
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.ContinueDraft
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.DraftShown
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.KeenOnInstantSell
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.ListingSelected
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.SmallFeatureTapped
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.TapMyAutoShop
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsHomeScreen.TapRecentSearch
import nz.co.fenrevel.fenrevel.analytics.ListingCreationAction
import nz.co.fenrevel.fenrevel.analytics.MotorsHomeExploreAction
import nz.co.fenrevel.fenrevel.analytics.RecentSearchAction
import nz.co.fenrevel.fenrevel.analytics.SavedSearchAction
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MotorsHomeScreen
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent.SearchStripeListing
import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search.RecentSearchRepository
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.home.section.ListingSource
import nz.co.fenrevel.wrapper.model.home.section.OpenCarQuiz
import nz.co.fenrevel.wrapper.model.home.section.OpenInstantSell
import nz.co.fenrevel.wrapper.model.home.section.OpenUrl
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection
import timber.log.Timber

/**
 * The ScaffoldStoreViewModel contract, including sendViewEvent and the store used by the methods,
 * comes from the delegate, which is built from the given store and a MotorsHomeStateMapper that
 * receives adRequestFactory.
 */
class HomeViewModel(
    store: Store<MotorsHomeState, MotorsHomeEvent>,
    private val dataSource: MotorsHomeDataSource,
    private val categoryManager: CategoryManager,
    private val appConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    adRequestFactory: AdRequestFactory,
    private val alertables: Alertables,
    private val recentSearchRepository: RecentSearchRepository,
    private val logger: Logger,
    private val resources: Resources
) : ScaffoldStoreViewModel<MotorsHomeState, MotorsHomeEvent, MotorsHomeViewState, MotorsHomeViewEvent> by ScaffoldStoreViewModelDelegate(store, MotorsHomeStateMapper(adRequestFactory)),
    ViewModel() {

    /**
     * Collects every RxJava subscription made here so that onCleared can dispose them together.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * The stored expanded flag starts as true, but getExpandedState ignores it once a keyword
     * search origin has been set.
     */
    private var isExpanded = true
    /**
     * Stays null until setSearchOrigin is called, and only a value of true changes the result of
     * getExpandedState.
     */
    private var isKeywordSearch: Boolean? = null
    /**
     * Keeps the running recent-search collector so that a later loadRecentSearches call can cancel
     * it before starting another.
     */
    private var recentSearchesJob: Job? = null

    /**
     * Turns any uncaught coroutine failure into an AlertAndAbort view event;
     * refreshFavouriteSearches uses its own handler instead.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendViewEvent(AlertAndAbort(alertables.fromThrowable(throwable)))
    }

    /**
     * Tracks the screen view once per view model instance, before any data load starts.
     */
    init {
        sendScreenViewEvent()

        // Reads the state only once, at construction, so sections that appear later start no
        // loads; distinct() keeps each loader to one call even when several sections share a type.
        store.state.motorsHome.sections
            .map { it.type }
            .distinct()
            .forEach { sectionType ->
                when (sectionType) {
                    HomeScreenSection.Type.DRAFT_CALL_TO_ACTION -> loadDraft()
                    HomeScreenSection.Type.LISTING_CAROUSEL -> loadRecommendedListingsFromWatchlist()
                    HomeScreenSection.Type.CONTINUE_SEARCH -> loadRecentSearches()
                    else -> { /* Do nothing */ }
                }
            }
    }

    /**
     * Requests watchlist-based recommendations and flattens them into one shuffled list; for
     * example, three responses where one failed and one held an empty list give only the listings
     * of the third.
     */
    private fun loadRecommendedListingsFromWatchlist() {

        dataSource.getRecommendedListingsFromWatchlist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    store.send(RecommendedListingsLoaded(emptyList()))
                },
                onSuccess = { recommendations ->
                    val listings: List<Listing> = recommendations
                        .filter { it.isSuccessful }
                        .mapNotNull { it.body()?.listings }
                        .filter { listing -> listing.isNotEmpty() }
                        .flatten()

                    val searchStripeListings = ArrayList<SearchStripeListing>()
                    listings.forEach { listing ->
                        val closingMessage = (SearchStripeListing.createClosingMessage(listing, resources))
                        val priceDisplay = (SearchStripeListing.createPriceDisplay(listing, true, resources))
                        searchStripeListings.add(SearchStripeListing(listing, closingMessage, priceDisplay))
                    }
                    searchStripeListings.shuffle()
                    store.send(RecommendedListingsLoaded(searchStripeListings))
                }
            )
            .addTo(subscriptions)

        // Results are delivered through observeOn(mainThread), which posts them to the main
        // looper, so when this runs on the main thread the loading action reaches the store before
        // the result.
        store.send(RecommendedListingsLoading)
    }

    /**
     * Reports to the store whether a draft exists; a failed request is treated the same as having
     * no draft.
     */
    private fun loadDraft() {

        dataSource.getDraft()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    store.send(DraftLoaded(false))
                },
                onSuccess = { draft ->
                    val available = draft.orNull() != null
                    if (available) {
                        analytics.track(DraftShown("CARS"))
                    }
                    store.send(DraftLoaded(available))
                }
            )
            .addTo(subscriptions)

        store.send(DraftLoading)
    }

    /**
     * isMarketplace is true for every category whose mcat is not a used-car category; the
     * return-collections setting is passed through from remote config unchanged.
     */
    fun onSearchCategorySelected(category: Category) {
        val isMarketplace = !MotorsListingUtil.isUsedCarCategory(category.mcat)
        sendViewEvent(
            ViewCategory(
                category,
                appConfig.miscSubConfig().searchReturnCollections,
                isMarketplace
            )
        )
    }

    /**
     * The fully qualified parameter type keeps this home-screen category apart from the
     * CategoryManager Category imported above.
     */
    fun onCategoryClicked(category: nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category) {
        analytics.track(
            Event.MotorsHomeExplore(
                action = MotorsHomeExploreAction.CategorySelected,
                sectionName = "category_carousel",
                cta = category.name
            )
        )
        // SEE_ALL opens the full category list directly; any other type needs its search category
        // looked up by mcat first.
        if (category.type === CategoryType.SEE_ALL) {
            sendViewEvent(ViewAllCategories)
        } else {
            // If the lookup fails the error is only logged, so the tap tracks analytics but opens
            // nothing.
            categoryManager.getCategoryByMcat(category.mcat)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error -> Timber.e(error) },
                    onSuccess = { searchCategory -> onSearchCategorySelected(searchCategory) }
                )
                .addTo(subscriptions)
        }
    }

    fun onFeatureClicked(feature: Feature) {
        analytics.track(
            Event.MotorsHomeExplore(
                action = MotorsHomeExploreAction.ArticleViewed,
                sectionName = "article_and_guide_carousel",
                articleName = feature.name
            )
        )
        // The article view is tracked even when the URL is empty; in that case nothing opens and
        // an error is logged instead.
        if (feature.url.isNotEmpty()) {
            sendViewEvent(ViewFeature(feature.url))
        } else {
            logger.logException(Log.ERROR, "HomeViewModel", IllegalArgumentException("Motors article URL is empty: ${feature.name}"))
        }
    }

    fun onSmallFeatureClicked(smallFeature: Section.SmallFeature) {

        analytics.track(SmallFeatureTapped(smallFeature.title))

        val action = smallFeature.action
        // Only OpenUrl, OpenInstantSell and OpenCarQuiz lead to navigation; any other action type
        // is ignored after the tap is tracked.
        when (action) {
            is OpenUrl -> {
                if (action.url.isNotEmpty()) {
                    sendViewEvent(ViewFeature(action.url))
                } else {
                    logger.logException(Log.ERROR, "HomeViewModel", IllegalArgumentException("Motors small feature url is empty: ${smallFeature.title}"))
                }
            }
            is OpenInstantSell -> sendViewEvent(LaunchInstantSellDialog(action))
            is OpenCarQuiz -> sendViewEvent(LaunchCarQuiz)
            else -> { }
        }
    }

    fun onSellVehicleClicked() {
        analytics.track(
            Event.ListingCreation(
                action = ListingCreationAction.OpenBottomSheet,
                source = "list_a_vehicle_button",
                iaType = "old_motors_home"
            )
        )
        sendViewEvent(ShowListVehicleBottomSheet)
    }

    /**
     * Maps a request code back to its list-a-vehicle handler, which runs the session checks again;
     * codes that match none of the three are ignored.
     */
    internal fun handleMotorActions(requestCode: Int) {
        when (requestCode) {
            MotorsHomeActions.LIST_CAR.value -> onListCarSelected()
            MotorsHomeActions.LIST_BIKE.value -> onListMotorbikeSelected()
            MotorsHomeActions.LIST_BOAT.value -> onListBoatSelected()
        }
    }

    /**
     * Sends exactly one of the four events, checking in order: no session, basic profile,
     * isAuthenticated equal to false, otherwise the flow itself.
     */
    private fun onAction(
        loginEvent: MotorsHomeViewEvent,
        upgradeProfileEvent: MotorsHomeViewEvent,
        topupCreditEvent: MotorsHomeViewEvent,
        launchFlowEvent: MotorsHomeViewEvent
    ) {
        when {
            !sessionManager.isSessionInitialised -> sendViewEvent(loginEvent)
            // A null summary fails both comparisons, so a started session with no summary goes
            // straight to launchFlowEvent.
            sessionManager.summary?.isBasic == true -> sendViewEvent(upgradeProfileEvent)
            sessionManager.summary?.isAuthenticated == false -> sendViewEvent(topupCreditEvent)
            else -> sendViewEvent(launchFlowEvent)
        }
    }

    fun onListCarSelected() {
        trackListAVehicle("CARS")
        onAction(
            LaunchLogin(MotorsHomeActions.LIST_CAR),
            UpgradeProfile(MotorsHomeActions.LIST_CAR),
            TopupCredit(MotorsHomeActions.LIST_CAR),
            LaunchSellFlow(MotorsHomeActions.LIST_CAR)
        )
    }

    fun onListMotorbikeSelected() {
        trackListAVehicle("MOTORBIKES")
        onAction(
            LaunchLogin(MotorsHomeActions.LIST_BIKE),
            UpgradeProfile(MotorsHomeActions.LIST_BIKE),
            TopupCredit(MotorsHomeActions.LIST_BIKE),
            LaunchSellFlow(MotorsHomeActions.LIST_BIKE)
        )
    }

    fun onListBoatSelected() {
        trackListAVehicle("BOATS")
        onAction(
            LaunchLogin(MotorsHomeActions.LIST_BOAT),
            UpgradeProfile(MotorsHomeActions.LIST_BOAT),
            TopupCredit(MotorsHomeActions.LIST_BOAT),
            LaunchSellFlow(MotorsHomeActions.LIST_BOAT)
        )
    }

    /**
     * Parts and accessories skip the login, upgrade and credit checks and open the sell flow at
     * once.
     */
    fun onListPartsAndAccessoriesSelected() {
        trackListAVehicle("CAR_PARTS")
        sendViewEvent(LaunchSellFlow(MotorsHomeActions.LIST_MOTOR_PARTS))
    }

    /**
     * Shared by all four list handlers; only the category string given as cta differs between
     * them.
     */
    private fun trackListAVehicle(category: String) {
        analytics.track(
            Event.ListingCreation(
                action = ListingCreationAction.SelectCategory,
                source = "list_a_vehicle_button",
                iaType = "old_motors_home",
                cta = category
            )
        )
    }

    fun onListingClicked(listing: SearchStripeListing, index: Int) {
        analytics.track(
            ListingSelected(
                source = ListingSource.Type.RECOMMENDED_LISTINGS,
                index = index,
                listing = listing
            )
        )
    }

    /**
     * Tracks the tap only while the listing is not on the watchlist.
     */
    fun onWatchlistClicked(listing: SearchStripeListing, index: Int) {
        if (!listing.isOnWatchList) {
            analytics.track(
                ListingSelected(
                    source = ListingSource.Type.RECOMMENDED_LISTINGS,
                    index = index,
                    listing = listing
                )
            )
        }
    }

    /**
     * Lets the store record that an ad failed, so the mapper can act on it when it builds the view
     * state.
     */
    fun onAdLoadError() {
        store.send(AdLoadFailed)
    }

    fun sendScreenViewEvent() {
        analytics.track(MotorsHomeScreen)
    }

    fun trackInstantSellInterest() {
        analytics.track(KeenOnInstantSell)
    }

    fun onDraftClicked() {
        analytics.track(ContinueDraft("CARS"))
        sendViewEvent(LaunchDraft)
    }

    fun onSearchCardClicked() {
        analytics.track(
            Event.RecentSearch(action = RecentSearchAction.View, iaType = "old_motors_home", moduleName = "recent_search_carousel")
        )
    }
    /**
     * A service with no event name is not tracked, but its URL is still sent to the view.
     */
    fun onMyAutoShopCardClicked(service: Section.MyAutoShop.Service) {
        service.eventName?.let {
            analytics.track(TapMyAutoShop(it))
        }
        sendViewEvent(MyAutoShopAction(service.url))
    }

    /**
     * A logged-out user is sent to login with the search attached instead of seeing the favourite
     * dialog.
     */
    fun updateFavouriteStateOfSearch(
        recentSearch: RecentSearch,
        favouriteOptions: FavouriteOptions?
    ) {
        sendViewEvent(
            if (sessionManager.isSessionInitialised) {
                ShowAddFavouriteDialog(recentSearch, favouriteOptions)
            } else {
                ShowLogin(recentSearch)
            }
        )
    }

    /**
     * Takes any object and matches it against the favourite update results; any other type is
     * ignored.
     */
    fun processUpdateFavouritesResult(result: Any) {
        when (result) {
            is OnFavouriteRemoved -> {
                analytics.track(
                    Event.SavedSearch(action = SavedSearchAction.Remove, iaType = "old_motors_home", moduleName = "recent_search_carousel")
                )
                // Reloads recent searches so the carousel shows the changed favourite state, then
                // reports that the removal succeeded.
                loadRecentSearches()
                sendViewEvent(RemoveSearchFromFavourites(true))
            }
            is OnFavouriteAdded -> {
                analytics.track(
                    Event.SavedSearch(action = SavedSearchAction.Add, iaType = "old_motors_home", moduleName = "recent_search_carousel")
                )
                loadRecentSearches()
                // After an add, the favourite searches are refreshed as well as the recent
                // searches.
                refreshFavouriteSearches()
            }
            is OnEmailFrequencyUpdated -> {
                analytics.track(
                    Event.SavedSearch(action = SavedSearchAction.Edit, iaType = "old_motors_home", moduleName = "recent_search_carousel")
                )
                refreshFavouriteSearches()
            }
            is OnAddFavouriteFailed -> {
                // Failed updates are tracked as recent-search taps, with save or edit taken from
                // ContinueSearchActions.
                analytics.track(TapRecentSearch(action = ContinueSearchActions.SAVE_SEARCH.value))
                sendViewEvent(SaveRecentSearchError)
            }
            is OnRemoveFavouriteFailed -> {
                analytics.track(TapRecentSearch(action = ContinueSearchActions.EDIT_SEARCH.value))
                sendViewEvent(RemoveSearchFromFavourites(false))
            }
            is OnUpdateFavouriteFailed -> {
                analytics.track(TapRecentSearch(action = ContinueSearchActions.EDIT_SEARCH.value))
                sendViewEvent(SaveRecentSearchError)
            }
        }
    }

    /**
     * Tracks the removal before the repository call, so it is counted even when the removal fails;
     * only a failure produces a view event here.
     */
    fun removeRecentSearch(recentSearch: RecentSearch) {
        analytics.track(
            Event.RecentSearch(action = RecentSearchAction.Remove, iaType = "old_motors_home", moduleName = "recent_search_carousel")
        )
        recentSearchRepository.removeRecentSearch(recentSearch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { sendViewEvent(RemoveRecentSearchError) },
                onSuccess = { }
            )
            .addTo(subscriptions)
    }

    fun loadRecentSearches() {
        // Collects the flow for as long as viewModelScope lives, pushing every emission to the
        // store. Each call cancels the previous collector before starting a new one.
        recentSearchesJob?.cancel()
        recentSearchesJob = viewModelScope.launch(exceptionHandler) {
            // Only motors recent searches are collected; each emission replaces the list in the
            // store through RecentSearchesUpdated.
            val flow = recentSearchRepository.recentSearches(RecentSearchType.MOTORS)
            flow.collect { store.send(RecentSearchesUpdated(it)) }
        }
    }

    /**
     * Does nothing while there is no session, so binding is never called then.
     */
    fun getFavouritesInformation(
        recentSearch: RecentSearch,
        binding: (String?, FavouriteOptions?) -> Unit
    ) {
        if (sessionManager.isSessionInitialised) {
            // Each call starts a new collector that no later call cancels, and binding runs for
            // every emission until viewModelScope ends.
            viewModelScope.launch(exceptionHandler) {
                val flow =
                    recentSearchRepository.favouriteInformationForSearch(recentSearch, RecentSearchType.MOTORS)
                flow.collect { binding(it.first, it.second) }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, and a failure is handled by LogErrorExceptionHandler rather than
     * turned into an alert.
     */
    fun refreshFavouriteSearches() {
        if (sessionManager.isSessionInitialised) {
            viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler("MotorsHomeViewModel")) {
                recentSearchRepository.favouritesChanged(RecentSearchType.MOTORS)
            }
        }
    }

    /**
     * Only the Rx subscriptions need disposing here, because coroutines started in viewModelScope
     * end when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    fun setExpandedState(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    /**
     * A keyword search origin always reports expanded; when the origin is null or false the stored
     * flag decides.
     */
    fun getExpandedState(): Boolean {
        return if (isKeywordSearch == true) {
            true
        } else {
            isExpanded
        }
    }

    fun setSearchOrigin(isKeywordSearch: Boolean) {
        this.isKeywordSearch = isKeywordSearch
    }

    /**
     * The typed keyword is sent as the cta of the keyword search event.
     */
    fun trackKeywordSearch(keyword: String) {
        analytics.track(
            Event.KeywordSearch(
                iaType = "old_motors_home",
                moduleName = "keyword_search",
                cta = keyword
            )
        )
    }
}
