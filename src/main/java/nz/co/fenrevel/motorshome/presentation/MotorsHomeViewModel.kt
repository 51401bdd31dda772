/*
 * Backs the motors home screen by keeping one MotorsHomeState, which is changed only through
 * setState reducers, while the UI reacts to the one-shot request held in its event field.
 * Repositories and use cases run on ioDispatcher and supply featured articles, content cards,
 * categories, search suggestions, recent searches and saved searches, and most user actions also
 * send an analytics event. Two callback objects are handed to the carousels, and they turn clicks
 * into events. The currentScreen field records which sub-screen is showing, so back presses and
 * refreshes can act on it. Actions that need an account pass through withLoginState, which can
 * emit a login or upgrade event tagged with a MotorsHomeActions value; handleMotorActions later
 * replays that action from its request code.
 */
package nz.co.fenrevel.motorshome.presentation

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.motorshome.MotorsHomeSubConfig
import nz.co.fenrevel.motorshome.analytics.BrazeMotorsHomeEvents
import nz.co.fenrevel.motorshome.analytics.ListingCreationAction
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider
import nz.co.fenrevel.motorshome.analytics.MotorsHomeEvent
import nz.co.fenrevel.motorshome.analytics.MotorsHomeExploreAction
import nz.co.fenrevel.motorshome.analytics.RecentSearchAction
import nz.co.fenrevel.motorshome.analytics.SavedSearchAction
import nz.co.fenrevel.motorshome.analytics.Screen.ScreenView.MotorsHome as MotorsHomeScreenView
import nz.co.fenrevel.motorshome.analytics.ValueMyCarAction
import nz.co.fenrevel.motorshome.data.MotorsCategoryListProvider
import nz.co.fenrevel.motorshome.data.MotorsHomeRepository
import nz.co.fenrevel.motorshome.model.Article
import nz.co.fenrevel.motorshome.presentation.mappers.SuggestionsMapper
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchListener
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchMapper
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchMapper
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents.Action
import nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.savedsearch.api.helper.getParameterState as getFavouriteParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * The state starts with event UnInitialized, so the UI has nothing to act on until some action
 * sets an event. remoteConfig is not stored as a property; the lazy config reads it once.
 */
class MotorsHomeViewModel(
    private val homeRepository: MotorsHomeRepository,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val categoryListProvider: MotorsCategoryListProvider,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val categoryManager: CategoryManager,
    private val savedSearchMapper: SavedSearchMapper,
    private val recentSearchMapper: RecentSearchMapper,
    private val sessionManager: SessionManager,
    private val analyticsProvider: MotorsHomeAnalyticsProvider,
    remoteConfig: RemoteConfig,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    private val brazeInAppMessagesManager: BrazeInAppMessagesManager,
) : ChassisViewModel<MotorsHomeState>(MotorsHomeState(event = MotorsHomePageEvent.UnInitialized)) {
    /**
     * Turns repository suggestion results into the map stored in suggestionStates. It is built
     * here rather than injected.
     */
    private val suggestionsMapper = SuggestionsMapper()
    /**
     * Holds the most recent saved-search list from the flow, with a null emission replaced by an
     * empty list. It is written from the collector running on ioDispatcher.
     */
    private var latestSavedSearchItems = emptyList<SavedSearchItem>()
    /**
     * Handle to the running saved-search collector, so that loadSavedSearchesFlow can cancel it
     * before it starts a new one.
     */
    private var savedSearchesJob: Job? = null

    /**
     * Evaluated on first use and then cached. requireNotNull throws IllegalArgumentException if
     * the sub-config is absent, so the first read of either feature flag fails instead of falling
     * back to a default.
     */
    private val config by lazy {
        requireNotNull(remoteConfig.getSubConfig(MotorsHomeSubConfig::class)) as MotorsHomeSubConfig
    }

    /**
     * Listener for the recent-search carousel. Each handler resolves the id through
     * recentSearchUseCase and does nothing if the id no longer resolves.
     */
    internal val recentSearchCallback = object : RecentSearchListener {
        override fun onRecentSearchClick(recentSearchId: String) {
            recentSearchUseCase.recentSearchItem(recentSearchId)?.let {
                // A search whose parameters cannot be rebuilt is dropped silently, before any
                // analytics are tracked.
                val parameters = it.getParameterState() ?: return
                val searchTag = it.searchApi
                analyticsProvider.track(MotorsHomeEvent.RecentSearch(action = RecentSearchAction.ResumeSearch))

                setState {
                    copy(event = MotorsHomePageEvent.OpenSearch(parameters, searchTag, false))
                }
            }
        }

        override fun onRecentSearchSaveClick(recentSearchId: String) {
            // Opens the favourite dialog for a recent search. The recent-search id is the
            // searchId, and the origin tells onFavouriteResultCallback which branch to take.
            val recentSearchItem = recentSearchUseCase.recentSearchItem(recentSearchId) ?: return
            setState {
                copy(
                    event = MotorsHomePageEvent.SavedFavouriteClick(
                        searchId = recentSearchId,
                        emailFrequency = recentSearchItem.favouriteFrequency,
                        favouriteId = recentSearchItem.favouriteId ?: "",
                        searchQuery = recentSearchItem.searchString ?: "",
                        searchItemType = SearchType.fromInt(recentSearchItem.searchApi).stringValue,
                        origin = MotorsFavoriteOrigin.RECENT_SEARCH,
                        pushFrequency = recentSearchItem.favouritePushFrequency,
                    ),
                )
            }
        }

        override fun onRecentSearchSelectedIndexChange(recentSearchId: String) {
            // Changing the selected card reloads the banner data for that search, which rewrites
            // recentSearches when it succeeds.
            loadBannerImage(recentSearchId)
        }
        override fun onStartASearchClick() {
            analyticsProvider.track(MotorsHomeEvent.RecentSearch(action = RecentSearchAction.StartSearch))
            setState {
                // Uses the mCat of the first category filter, so the provider must return at least
                // one filter or this index throws.
                copy(event = MotorsHomePageEvent.SearchCategorySuggestion(categoryListProvider.getCategoryFilters()[0].mCat))
            }
        }
    }

    /**
     * Callback for the saved-search carousel. Clicks turn into listing, info, favourite-dialog,
     * login or see-all events.
     */
    internal val savedSearchCallback = object : SavedSearchCallback {
        override fun onSavedSearchMediaClick(listingId: String, isMap: Boolean) {
            analyticsProvider.track(
                MotorsHomeEvent.SavedSearch(SavedSearchAction.ViewListing, "saved_search", listingId = listingId)
            )
            setState {
                copy(event = MotorsHomePageEvent.OpenListing(listingId))
            }
        }

        override fun onSavedSearchInfoClick(favouriteId: String) {
            savedSearchUseCase.savedSearchFavoriteItem(favouriteId)?.let {
                // The rebuilt parameter map is mutable, and user_initiated is added as the string
                // "true" before the map goes into the event.
                val parameters = it.getFavouriteParameterState() ?: return
                parameters[USER_INITIATED] = true.toString()
                // Searches with no category are logged at INFO with their parameters and search
                // string, and the event then carries an empty category.
                if (it.category == null) {
                    val searchString = it.searchString
                    logger.log(Log.INFO, "SavedSearch_onClick", "parameters are $parameters search string is $searchString")
                }
                analyticsProvider.track(MotorsHomeEvent.SavedSearch(SavedSearchAction.View, "saved_search_carousel"))

                setState {
                    copy(event = MotorsHomePageEvent.OpenSavedSearchInfo(parameters, it.category ?: ""))
                }
            }
        }

        override fun onSavedSearchFavouriteClick(favouriteId: String) {
            // Looks the item up with savedSearchItem rather than the savedSearchFavoriteItem call
            // used by the info click. searchId stays empty because this dialog is keyed by
            // favouriteId alone.
            savedSearchUseCase.savedSearchItem(favouriteId)?.let {
                setState {
                    copy(
                        event = MotorsHomePageEvent.SavedFavouriteClick(
                            searchId = "",
                            emailFrequency = it.favouriteFrequency,
                            favouriteId = favouriteId,
                            searchQuery = it.savedSearch.searchString ?: "",
                            searchItemType = SearchType.fromString(it.savedSearch.searchApi).stringValue,
                            origin = MotorsFavoriteOrigin.SAVED_SEARCH,
                            pushFrequency = it.favouritePushFrequency,
                        ),
                    )
                }

            }
        }

        // The login event carries NONE, and handleMotorActions ignores NONE, so nothing is
        // replayed after this login.
        override fun onSavedSearchLoginClick() {
            setState {
                copy(
                    event = MotorsHomePageEvent.LoginEvent(
                        MotorsHomeActions.NONE
                    )
                )
            }
        }

        // Setting currentScreen to SavedSearches is what makes onBackPress return to home instead
        // of leaving the screen.
        override fun onSavedSearchSeeAll() {
            setState {
                copy(
                    currentScreen = Screens.SavedSearches,
                    event = MotorsHomePageEvent.SeeAllSavedSearches
                )
            }
        }
    }

    /**
     * Category filters, featured articles and content cards are read once, at construction. Saved
     * and recent searches are loaded later by refresh.
     */
    init {
        setState {
            val articles = homeRepository.featuredArticles()
            copy(
                categoryList = categoryListProvider.getCategoryFilters(),
                featuredArticles = articles,
                contentCardData = homeRepository.getContentCards()
            )
        }
    }

    /**
     * Fetches the new-listings count for one saved search and upserts it into
     * savedSearchNewListingsCounts by favouriteId. A null count leaves state untouched.
     */
    fun getNewListingsCount(savedSearchItem: SavedSearchItem) {

        // Failures are only logged. viewModelScope is supervised, so one failed count does not
        // cancel the other count coroutines.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.logException(Log.INFO, TAG, exception)
        }
        // The reducer passed to setState looks up the index in the live state and rebuilds the
        // list from it, so counts finishing close together each build on the latest list.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            getNewListingsCountForSavedSearch.invoke(savedSearchItem)
                ?.let { count ->
                    withState {
                        val newList = NewListingsCountUIData(
                            favoriteId = savedSearchItem.favouriteId,
                            count = count,
                        )

                        setState {
                            copy(
                                savedSearchNewListingsCounts = (savedSearchNewListingsCounts ?: emptyList()).let { current ->
                                    val index = current.indexOfFirst { it.favoriteId == savedSearchItem.favouriteId }
                                    // Upsert example: if the list holds [A:3], a result B:5
                                    // appends to give [A:3, B:5], and a later A:1 replaces A in
                                    // place to give [A:1, B:5].
                                    if (index != -1) {
                                        current.toMutableList().also {
                                            it[index] = newList
                                        }
                                    } else {
                                        current + newList
                                    }
                                },
                            )
                        }
                    }
                }
        }
    }
    /**
     * Starts a new collection of motors saved searches for the given window and writes each
     * emission to savedSearchState. The defaults come from the companion constants: indices 0 to 2
     * and offset 0.
     */
    fun loadSavedSearchesFlow(
        startIndex: Int = START_INDEX,
        endIndex: Int = END_INDEX,
        offset: Int = OFFSET,
        forceReload: Boolean = false,
    ) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState {
                copy(savedSearchState = SavedSearchState(savedSearches = Async.Error(exception)))
            }
        }
        // collectLatest cancels the previous emission's handling when a new list arrives, so only
        // the newest saved-search list reaches state. An exception thrown from the flow replaces
        // the whole SavedSearchState with an Error that carries default indices.
        // Only one saved-search collection runs at a time: a new load cancels the previous
        // collector, so collectors do not pile up.
        savedSearchesJob?.cancel()
        savedSearchesJob = viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // If the use case returns null instead of a flow, the coroutine ends without touching
            // state, so the earlier savedSearchState and loading flag stay as they were.
            savedSearchUseCase.retrieveSavedSearchWithInfoFlow(
                searchType = SavedSearchType.MOTORS,
                startIndex = startIndex,
                endIndex = endIndex,
                forceReload = forceReload,
                offset = offset,
            )?.collectLatest { savedSearchItemList ->
                latestSavedSearchItems = savedSearchItemList ?: emptyList()
                // When indicators are enabled, every item launches its own count coroutine. These
                // run directly in viewModelScope, not as children of savedSearchesJob, so
                // cancelling the collector does not cancel them.
                if(config.isMotorsHomeNewListingsIndicatorsEnabled) {
                    latestSavedSearchItems.forEach {
                        getNewListingsCount(it)
                    }
                }

                // Each emission clears loading and stores the mapped list together with the
                // indices this call used.
                setState {
                    copy(
                        loading = false,
                        savedSearchState = SavedSearchState(
                            startIndex = startIndex,
                            endIndex = endIndex,
                            offset = offset,
                            savedSearches = Async.Success(
                                savedSearchMapper.map(
                                    latestSavedSearchItems,
                                ),
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Performs the same reset as a back press from SeeAllCategories: the category list, its
     * loading flag and its error are all cleared.
     */
    fun backToHome() {
        setState {
            copy(
                event = MotorsHomePageEvent.ReturnToHomeEvent,
                currentScreen = Screens.MotorsHome,
                allCategoryList = listOf(),
                isLoadingCategoryList = false,
                categoryLoadingError = null,
            )
        }
    }

    /**
     * Returns false only on the home screen, which tells the caller to let the system handle back.
     * Every other screen is routed to home and returns true.
     */
    fun onBackPress(): Boolean {
        var handled = true
        withState {
            when(currentScreen) {
                Screens.MotorsHome -> {
                    handled = false
                }
                Screens.SeeAllCategories -> {
                    handled = true
                    setState {
                        copy(
                            event = MotorsHomePageEvent.ReturnToHomeEvent,
                            currentScreen = Screens.MotorsHome,
                            allCategoryList = listOf(),
                            isLoadingCategoryList = false,
                            categoryLoadingError = null,
                        )
                    }
                }
                // Leaving saved searches changes only the screen. It sends no ReturnToHomeEvent
                // and keeps whatever event was there before.
                Screens.SavedSearches -> {
                    handled = true
                    setState {
                        copy(
                            currentScreen = Screens.MotorsHome,
                        )
                    }
                }
                // Unlike SeeAllCategories, this path leaves the category list and error fields
                // untouched.
                Screens.ValueMyCar -> {
                    handled = true
                    setState {
                        copy(
                            event = MotorsHomePageEvent.ReturnToHomeEvent,
                            currentScreen = Screens.MotorsHome,
                        )
                    }
                }
            }
        }
        return handled
    }

    /**
     * Called when the home page is shown, and only refreshes.
     */
    fun onMotorsHomePage() {
        refresh()
    }
    /**
     * The screen-view analytics event always fires. The in-app message event is reported only when
     * the remote flag is on, and reading that flag forces the lazy config to load.
     */
    fun trackOpenScreen() {
        analyticsProvider.track(MotorsHomeScreenView)
        if (config.isMotorsHomeIAMEnabled) {
            brazeInAppMessagesManager.reportEvent(BRAZE_SCREEN_VIEWED_ACTION, BRAZE_SCREEN_VIEWED_VALUE_MOTORS_HOME)
        }
    }
    /**
     * Does nothing unless home is the current screen, so a sub-screen is never reloaded
     * underneath. A logged-out user only gets isLoggedIn false. A logged-in user also gets loading
     * true, a forced saved-search reload and a recent-search load.
     */
    fun refresh() {
        withState {
            if (currentScreen == Screens.MotorsHome) {
                setState {
                    copy(
                        isLoggedIn = sessionManager.isSessionInitialised,
                    )
                }
                if (sessionManager.isSessionInitialised) {
                    setState {
                        copy(
                            loading = true,
                        )
                    }
                    loadSavedSearchesFlow(forceReload = true)
                    loadRecentSearchItems()
                }
            }
        }
    }

    /**
     * Only carousel taps are tracked; both paths emit the same category search event.
     */
    fun onCategoryClicked(mCat: String, isCarousal: Boolean) {
        if (isCarousal) {
            analyticsProvider.track(
                MotorsHomeEvent.MotorsHomeExplore(
                    MotorsHomeExploreAction.CategorySelected,
                    eventOrigin = "category_carousel",
                    category = mCat,
                )
            )
        }
        setState {
            copy(event = MotorsHomePageEvent.SearchCategorySuggestion(mCat))
        }
    }

    /**
     * Tracks the tap as a category selection with category "see-all", then loads the full category
     * list.
     */
    fun onClickSeeAllCategories() {
        analyticsProvider.track(
            MotorsHomeEvent.MotorsHomeExplore(
                MotorsHomeExploreAction.CategorySelected,
                eventOrigin = "category_carousel",
                category = "see-all",
            )
        )
        // Each Async stage is mapped to state. Loading switches to the all-categories screen
        // before any data arrives, and Success fills the list sorted by name, so counts returned
        // as [Cars, Boats] show as Boats, Cars. Error sends the user back home with the message,
        // and any other stage clears the flags. A null categoryCounts gives an empty list.
        suspend { homeRepository.findCategories() }.execute(dispatcher = ioDispatcher) {
            when (it) {
                is Async.Success -> copy(
                    allCategoryList = it().categoryCounts
                        ?.sortedBy { it.name }
                        ?.map { CategoryListState(it.mcat, it.name, it.count) }
                        ?: listOf(),
                    isLoadingCategoryList = false,
                )
                is Async.Loading -> copy(
                    currentScreen = Screens.SeeAllCategories,
                    event = MotorsHomePageEvent.OpenSeeAllCategories,
                    isLoadingCategoryList = true,
                    categoryLoadingError = null,
                )
                is Async.Error -> copy(
                    currentScreen = Screens.MotorsHome,
                    event = MotorsHomePageEvent.ReturnToHomeEvent,
                    isLoadingCategoryList = false,
                    categoryLoadingError = it.error.message,
                )
                else -> copy(
                    isLoadingCategoryList = false,
                    categoryLoadingError = null,
                )
            }
        }
    }

    /**
     * Articles without a contentUrl are ignored, and the URL also serves as the analytics title.
     */
    fun onClickArticle(article: Article) {
        article.contentUrl?.let {
            analyticsProvider.track(
                MotorsHomeEvent.MotorsHomeExplore(
                    MotorsHomeExploreAction.ArticleViewed,
                    eventOrigin = "article_and_guide_carousel",
                    title = it,
                )
            )
            setState {
                copy(event = MotorsHomePageEvent.OpenWebPage(it))
            }
        }
    }

    /**
     * These three content-card trackers send the card title, the swipe position or a bare
     * impression through the same analytics provider.
     */
    fun trackContentCardClick(cardTitle: String) {
        analyticsProvider.track(BrazeMotorsHomeEvents.Explore(Action.VIEW, itemTopic = cardTitle))
    }

    fun trackContentCardSwipe(itemPosition: Int) {
        analyticsProvider.track(BrazeMotorsHomeEvents.Explore(Action.SWIPE, stripePosition = itemPosition))
    }

    fun trackContentCardCarouselImpression() {
        analyticsProvider.track(BrazeMotorsHomeEvents.Impression())
    }

    /**
     * The tap is tracked before the login check, so it is counted even when a login or upgrade
     * event is shown. A replay through handleMotorActions calls this method again and tracks a
     * second time.
     */
    fun onClickValueMyCar() {
        analyticsProvider.track(
            MotorsHomeEvent.MotorsHomeExplore(
                MotorsHomeExploreAction.ValueMyCarCardTapped,
                eventOrigin = "value_my_car_card",
            )
        )

        withLoginState(MotorsHomeActions.VALUE_MY_CAR) {
            setState {
                copy(
                    currentScreen = Screens.ValueMyCar,
                    event = MotorsHomePageEvent.OpenValueMyCarEvent
                )
            }
        }
    }

    /**
     * The origin string separates top-icon taps from the in-page button. The bottom sheet itself
     * is gated on login.
     */
    fun onClickSellMyVehicle(isTopIcon: Boolean) {
        analyticsProvider.track(
            MotorsHomeEvent.ListingCreation(
                ListingCreationAction.OpenBottomSheet,
                eventOrigin = if (isTopIcon) "top_right_list_a_vehicle_button" else "list_a_vehicle_button",
            )
        )
        openSellBottomSheet()
    }

    /**
     * Tracked only after the login check passes, and the number plate goes into the event
     * unchanged. handleMotorActions has no branch for LIST_CAR, so this action is not replayed
     * after login.
     */
    fun onClickSellMyCar(numberPlate: String) {
        withLoginState(MotorsHomeActions.LIST_CAR) {
            analyticsProvider.track(
                MotorsHomeEvent.ListingCreation(
                    ListingCreationAction.SelectCategory,
                    eventOrigin = "value_my_car",
                )
            )
            setState {
                copy(
                    event = MotorsHomePageEvent.OpenSellMyCar(numberPlate)
                )
            }
        }
    }

    /**
     * Gated on login with LAUNCH_CAR_SELL, which handleMotorActions maps back to this method.
     */
    fun onLaunchCarSell() {
        withLoginState(MotorsHomeActions.LAUNCH_CAR_SELL) {
            setState {
                copy(
                    event = MotorsHomePageEvent.LaunchCarSell
                )
            }
        }
    }

    /**
     * Builds search parameters from the non-null, non-empty values only, and a year pins both year
     * bounds. For example, make "M", model null and year "2015" give make=M, year_min=2015 and
     * year_max=2015. All-null input opens a search with an empty map.
     */
    fun onClickSearchSimilar(
        make: String?,
        model: String?,
        year: String?,
    ) {
        val parameters = HashMap<String, String>().apply {
            if (make != null && make.isNotEmpty()) put("make", make)
            if (model != null && model.isNotEmpty()) put("model", model)
            if (year != null && year.isNotEmpty()) {
                put("year_min", year)
                put("year_max", year)
            }
        }
        setState {
            copy(
                event = MotorsHomePageEvent.OpenSearch(parameters, 1, false)
            )
        }
    }

    /**
     * The title becomes lower case with each run of whitespace turned into one underscore, so
     * "Know Your Price" is tracked as "know_your_price".
     */
    fun onClickValueMyCarPropCard(title: String) {
        analyticsProvider.track(
            MotorsHomeEvent.ValueMyCar(
                ValueMyCarAction.ValuePropCardTapped,
                title.toLowerCaseSnakeCase(),
            )
        )
    }
    private fun String.toLowerCaseSnakeCase(): String {
        return lowercase().replace("\\s+".toRegex(), "_")
    }

    /**
     * Also reached through onClickSellMyVehicle and through the LIST_VEHICLE replay.
     */
    fun openSellBottomSheet() {
        withLoginState(MotorsHomeActions.LIST_VEHICLE) {
            setState {
                copy(
                    event = MotorsHomePageEvent.OpenSellBottomSheetEvent,
                )
            }
        }
    }

    /**
     * Replays a gated action after login or upgrade from its request code. Only VALUE_MY_CAR,
     * LIST_VEHICLE and LAUNCH_CAR_SELL do anything; every other value falls to the else branch.
     */
    internal fun handleMotorActions(requestCode: Int) {
        when (MotorsHomeActions.Companion.valueOf(requestCode)) {
            MotorsHomeActions.VALUE_MY_CAR -> onClickValueMyCar()
            MotorsHomeActions.LIST_VEHICLE -> openSellBottomSheet()
            MotorsHomeActions.LAUNCH_CAR_SELL -> onLaunchCarSell()
            else -> Unit
        }
    }

    /**
     * Gate for account-only actions. A logged-out user gets LoginEvent, and a user whose summary
     * is basic gets UpgradeEvent; both carry actionTrigger so the action can be replayed.
     * Otherwise the action runs with the current state. A null summary counts as not basic.
     */
    private fun withLoginState(actionTrigger: MotorsHomeActions, action: (MotorsHomeState) -> Unit) {
        val event = if (!sessionManager.isSessionInitialised) {
            MotorsHomePageEvent.LoginEvent(action = actionTrigger)
        } else if (sessionManager.summary?.isBasic == true) {
            MotorsHomePageEvent.UpgradeEvent(action = actionTrigger)
        } else {
            null
        }

        if (event != null) {
            setState {
                copy(event = event)
            }
        } else {
            withState { action(this) }
        }
    }

    /**
     * The keyword is stored first so that search() can use it. Suggestions are replaced only on
     * Success; other stages return the state unchanged, so after a failed fetch the earlier
     * suggestions keep showing.
     */
    fun findSuggestions(keyword: String) {
        setState {
            copy(searchKeyword = keyword)
        }

        suspend { homeRepository.retrieveSearchSuggestions(keyword) }.execute(dispatcher = ioDispatcher) {
            if (it is Async.Success) {
                copy(suggestionStates = suggestionsMapper.map(it()))
            } else {
                this
            }
        }
    }

    /**
     * Category suggestions go through an asynchronous lookup, and a categoryId that is not numeric
     * makes toInt throw. Term and store selections clear the keyword and suggestions. A missing
     * categoryId or storePath does nothing.
     */
    fun onSuggestionSelection(suggestion: SuggestionState) {
        when (suggestion.suggestionType) {
            SuggestionType.Category -> suggestion.categoryId?.let { searchCategory(it.toInt()) }
            SuggestionType.SearchTerm -> {
                analyticsProvider.track(
                    MotorsHomeEvent.KeywordSearch(
                        searchQuery = suggestion.name,
                    )
                )
                setState {
                    copy(
                        searchKeyword = null,
                        suggestionStates = emptyMap(),
                        event = MotorsHomePageEvent.SearchQuery(suggestion.name),
                    )
                }
            }
            SuggestionType.Store -> suggestion.storePath?.let {
                setState {
                    copy(
                        searchKeyword = null,
                        suggestionStates = emptyMap(),
                        event = MotorsHomePageEvent.OpenStore(it),
                    )
                }
            }
        }
    }

    /**
     * Clears the search input and its suggestions and puts event back to its initial UnInitialized
     * value.
     */
    fun reset() {
        setState {
            copy(
                searchKeyword = null,
                suggestionStates = emptyMap(),
                event = MotorsHomePageEvent.UnInitialized,
            )
        }
    }

    /**
     * Does nothing when no keyword is stored. Otherwise it tracks and emits a query event for the
     * keyword saved by findSuggestions.
     */
    fun search() {
        withState {
            searchKeyword?.let { keyword ->
                analyticsProvider.track(MotorsHomeEvent.KeywordSearch(searchQuery = keyword))
                setState {
                    copy(event = MotorsHomePageEvent.SearchQuery(keyword))
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher rather than ioDispatcher. A category that is not
     * found, or that has no mcat, emits nothing.
     */
    private fun searchCategory(categoryId: Int) {
        viewModelScope.launch {
            val category = categoryManager.getCategoryOrNullByIdSuspending(categoryId)
            category?.let {
                category.mcat?.let {
                    setState {
                        copy(event = MotorsHomePageEvent.SearchCategorySuggestion(it))
                    }
                }
            }
        }
    }

    /**
     * Fetches every recent search, with favourite ids included, and keeps only the motors ones. A
     * null result clears the list, and any stage other than Success keeps the state unchanged.
     */
    fun loadRecentSearchItems() {
        suspend { recentSearchUseCase.retrieveRecentSearch(null, returnFavouriteId = true) }.execute(dispatcher = ioDispatcher) {
            if (it is Async.Success) {
                it()?.let {
                    val motorsSearches = it.filter { item -> isMotorsSearchItem(item) }
                    // init first item images
                    motorsSearches.firstOrNull()?.let { item -> loadBannerImage(item.id) }
                    copy(recentSearches = if (motorsSearches.isNotEmpty()) recentSearchMapper.map(motorsSearches) else emptyList())
                }
                    ?: copy(
                        recentSearches = emptyList()
                    )

            } else {
                this
            }
        }
    }

    /**
     * An item counts as motors when its area of business equals the MOTORS value, or when any
     * breadcrumb is the category breadcrumb holding MOTORS_MCAT.
     */
    private fun isMotorsSearchItem(item: RecentSearchItem): Boolean =
        item.areaOfBusiness == AreaOfBusiness.MOTORS.intValue ||
                item.breadcrumbs.any { isMotors(it) }

    /**
     * A breadcrumb with a null name or value never matches.
     */
    private fun isMotors(breadcrumb: RecentSearchItem.RecentSearchBreadcrumb): Boolean =
        when {
            breadcrumb.name == null -> false
            breadcrumb.value == null -> false
            else -> breadcrumb.name == BREADCRUMB_CATEGORY && breadcrumb.value == MOTORS_MCAT
        }

    /**
     * Loads the search response for one recent search with push frequency NONE. On Success it
     * overwrites recentSearches with the motors items returned, so the list shown is whichever of
     * this load and loadRecentSearchItems finishes last.
     */
    private fun loadBannerImage(recentId: String) {
        suspend {
                recentSearchUseCase.loadSearchResponseForRecentSearch(
                    recentId,
                    PushFrequency.NONE,
                )
            }.execute(dispatcher = ioDispatcher) {
            if (it is Async.Success) {
                copy(
                    recentSearches = it().orEmpty()
                        .filter { item -> isMotorsSearchItem(item) }
                        .let {
                            if (it.isNotEmpty()) recentSearchMapper.map(
                                it,
                            ) else emptyList()
                        },
                )
            } else {
                this
            }
        }
    }

    /**
     * Applies the result of the favourite dialog, and which branch runs depends on the carousel
     * that opened it.
     */
    fun onFavouriteResultCallback(
        result: FavouriteResultType,
        favouriteOrigin: MotorsFavoriteOrigin,
        emailFrequency: EmailFrequency?,
        pushFrequency: PushFrequency?,
    ) {
        when (favouriteOrigin) {
            MotorsFavoriteOrigin.RECENT_SEARCH -> {
                // This branch needs a searchId and does all of its work inside withState, so it
                // can read recentSearches from the current state.
                result.searchId?.let {
                    val item = recentSearchUseCase.recentSearchItem(it)
                    withState { val state = this
                        // When the id no longer resolves, returning here skips every update, the
                        // reload and the analytics.
                        if (item == null) return@withState
                        val recentSearchItem =
                            recentSearchUseCase.onRecentSearchFavouriteCallback(result, item)

                        val list = state.recentSearches.map {
                            // If the use case returns null, no row id equals null, so the list is
                            // written back unchanged.
                            if (it.id == recentSearchItem?.id) {
                                it.copy(isSavedAsFavourite = recentSearchItem.favouriteId != null)
                            } else {
                                it
                            }
                        }
                        setState {
                            copy(recentSearches = list)
                        }

                        // Add, delete and email updates store the email frequency, and both push
                        // results store the push frequency. Any other result type updates nothing.
                        when (result) {
                            is FavouriteResultType.AddFavourite,
                            is FavouriteResultType.DeleteFavourite,
                            is FavouriteResultType.EmailFrequencyUpdate,
                                -> recentSearchUseCase.updateRecentSearchEmailFrequency(
                                result.favouriteId,
                                emailFrequency,
                            )

                            is FavouriteResultType.PushFrequencyAdd,
                            is FavouriteResultType.PushFrequencyUpdate,
                                -> recentSearchUseCase.updateRecentSearchPushFrequency(
                                result.favouriteId,
                                pushFrequency,
                            )

                            else -> Unit
                        }

                        // The saved-search list changes when a recent search is favourited, so it
                        // is reloaded.
                        loadSavedSearchesFlow(forceReload = true)

                        // A delete is tracked as Remove, and every other result as Add.
                        val searchAction = if (result is FavouriteResultType.DeleteFavourite) {
                            SavedSearchAction.Remove
                        } else {
                            SavedSearchAction.Add
                        }

                        analyticsProvider.track(
                            MotorsHomeEvent.SavedSearch(searchAction, "recent_search_carousel"),
                        )
                    }
                }
            }

            // Resolves the favourite id to a saved-search item; a missing id or unknown item skips
            // everything.
            MotorsFavoriteOrigin.SAVED_SEARCH -> {
                result.favouriteId?.let {
                    savedSearchUseCase.savedSearchItem(it)?.let {
                        val saveSearch = savedSearchUseCase.onSavedSearchFavouriteCallback(result, it)

                        // When the callback returns true, both lists reload without forcing.
                        // Otherwise push results store the push frequency and add or email results
                        // store the email frequency, and each of those forces a saved-search
                        // reload. Analytics are tracked for every resolved item, whichever branch
                        // ran.
                        if (saveSearch) {
                            loadRecentSearchItems()
                            loadSavedSearchesFlow()
                        } else if (result is FavouriteResultType.PushFrequencyAdd ||
                            result is FavouriteResultType.PushFrequencyUpdate
                        ) {
                            recentSearchUseCase.updateRecentSearchPushFrequency(
                                result.favouriteId,
                                pushFrequency,
                            )
                            loadSavedSearchesFlow(forceReload = true)
                        } else if (result is FavouriteResultType.AddFavourite ||
                            result is FavouriteResultType.EmailFrequencyUpdate
                        ) {
                            recentSearchUseCase.updateRecentSearchEmailFrequency(
                                result.favouriteId,
                                emailFrequency,
                            )
                            loadSavedSearchesFlow(forceReload = true)
                        }

                        val action = if (saveSearch) {
                            SavedSearchAction.Remove
                        } else {
                            SavedSearchAction.Add
                        }
                        analyticsProvider.track(
                            MotorsHomeEvent.SavedSearch(action, "saved_search"),
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the injected instance from dagger.Lazy whatever modelClass is asked for. The
     * unchecked cast therefore holds only when the provider requests MotorsHomeViewModel.
     */
    class Factory(private val viewModel: dagger.Lazy<MotorsHomeViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel.get() as T
        }
    }

    companion object {
        private const val TAG = "MotorsHomeViewModel"

        /**
         * START_INDEX, END_INDEX and OFFSET form the default saved-search window passed to the use
         * case by loadSavedSearchesFlow.
         */
        private const val OFFSET = 0
        private const val START_INDEX = 0
        private const val END_INDEX = 2

        /**
         * Used by isMotors to pick out the category breadcrumb.
         */
        private const val BREADCRUMB_CATEGORY = "category"
        private const val MOTORS_MCAT = "877"
        private const val USER_INITIATED = "user_initiated"
        private const val BRAZE_SCREEN_VIEWED_ACTION = "fenrevel_app_screen_viewed"
        private const val BRAZE_SCREEN_VIEWED_VALUE_MOTORS_HOME = "motors_home"
    }
}
