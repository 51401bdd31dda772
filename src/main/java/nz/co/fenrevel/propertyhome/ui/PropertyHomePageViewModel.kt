/*
 * Holds one PropertyHomePageState and fills each section in its own coroutine on the injected
 * dispatcher, so the sections load and fail independently. load runs from init, and again after
 * any favourite dialog reports a change. Raw saved search items are kept beside the mapped cards,
 * because taps arrive with favourite ids and need the item's search string, parameters and
 * frequencies. Recent search taps instead fetch their item again from the recent search use case.
 * Errors are logged through the Logger under TAG.
 */
package nz.co.fenrevel.propertyhome.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider
import nz.co.fenrevel.propertyhome.analytics.Screen
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.Mapper
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * The property home page (landing and saved searches screens): loads the member's searches, the
 * suggested listings and tracked homes and the configured content, and opens what the member
 * taps through the app's navigation.
 */
@Instrumented
class PropertyHomePageViewModel(
    private val repository: PropertyHomePageRepository,
    private val trackHomesRepository: TrackHomesRepository,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val suggestedForYouUseCase: SuggestedForYouUseCase,
    private val getNewListingsCountForSavedSearchUseCase: GetNewListingsCountForSavedSearchUseCase,
    private val categoryManager: CategoryManager,
    private val analytics: PropertyHomeAnalyticsProvider,
    private val navigator: PropertyHomeExternalNavigationProvider,
    private val logger: Logger,
    private val recentSearchMapper: Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>,
    private val savedSearchMapper: Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>,
    private val propertyHomeSubConfig: PropertyHomeSubConfig,
    conversationalSearchConfig: ConversationalSearchConfig,
    private val sessionManager: SessionManager,
    appFavouritesConfig: AppFavouritesConfig,
    private val dispatcher: CoroutineDispatcher,
    private val brazeInAppMessagesManager: BrazeInAppMessagesManager,
) : ChassisViewModel<PropertyHomePageState>(
    PropertyHomePageState(
        showConversationalSearch = conversationalSearchConfig.apiBaseUrl.isNotEmpty(),
        isSavedSearchLabelEnabled = appFavouritesConfig.isSavedSearchLabelEnabled(PropertyHomePageDataStore.PROPERTY_MCAT),
    ),
) {

    /**
     * Holds the raw items of the latest saved search emission, each emission replacing the whole
     * list. Taps look up these items by favourite id, because the cards the mapper builds hold no
     * search string, parameters or frequencies.
     */
    private var savedSearchItems: List<SavedSearchItem> = emptyList()

    init {
        // Loading starts on creation; later calls to load refresh every section.
        load()
    }

    /**
     * Loads every section again; the values already shown stay while they reload.
     */
    fun load() {
        // The flags are read from the repository on every load, so a sign in or sign out is picked
        // up on refresh. Tracked homes show only when the feature is on and the member is signed
        // in.
        setState {
            copy(
                isLoggedIn = repository.isLoggedIn,
                showSoldSearch = repository.isSoldSearchEnabled,
                showTrackedHomes = repository.isTrackedHomesEnabled && repository.isLoggedIn,
            )
        }
        // Errors are logged. Whenever it() yields null, the buttons already in state are kept, so
        // a failed reload leaves the last buttons; on first load that means the empty default.
        suspend { repository.getActionButtons() }.execute(dispatcher) {
            if (it is Async.Error) logError(it.error)
            copy(actionButtons = it() ?: actionButtons)
        }
        // Uses the same keep-on-null rule as the action buttons, so a failed reload leaves the
        // last guides showing.
        suspend { repository.getGuidesAndArticles() }.execute(dispatcher) {
            if (it is Async.Error) logError(it.error)
            copy(guidesAndArticles = it() ?: guidesAndArticles)
        }
        // Asks for favourite ids so the mapper can mark searches that are saved. A null result
        // maps as an empty list, which the mapper turns into one signed in or new user header
        // item.
        suspend { recentSearchMapper.map(recentSearchUseCase.retrieveRecentSearch(null, returnFavouriteId = true).orEmpty()) }
            .execute(dispatcher, retainValue = PropertyHomePageState::recentSearches) { copy(recentSearches = it) }
        // Suggestions load whether or not the member is signed in.
        suspend { suggestedForYouUseCase.getSuggestedForYou() }
            .execute(dispatcher, retainValue = PropertyHomePageState::suggestedListings) { copy(suggestedListings = it) }
        // Only saved searches and tracked homes wait for the member to be signed in.
        if (repository.isLoggedIn) {
            // Saved searches arrive as a flow, so they are collected in loadSavedSearches rather
            // than run through execute.
            loadSavedSearches()
            if (repository.isTrackedHomesEnabled) {
                // getAll = false; the trackedHomes of each returned group are flattened into one
                // list.
                suspend { trackHomesRepository.getTrackedHomes(getAll = false).flatMap { it.trackedHomes } }
                    .execute(dispatcher, retainValue = PropertyHomePageState::trackedHomes) { copy(trackedHomes = it) }
            }
        }
        // The category refresh touches no state. onSearchClicked needs the property category and
        // does nothing while it is missing.
        viewModelScope.launch(dispatcher) { categoryManager.refreshCategoriesIfNeeded(null) }
    }

    private fun loadSavedSearches() {
        viewModelScope.launch(dispatcher) {
            try {
                // forceReload and endIndex = Int.MAX_VALUE ask for every saved property search
                // afresh. collectLatest drops the work on an emission once a newer one arrives. A
                // null flow leaves the section unchanged.
                savedSearchUseCase.retrieveSavedSearchWithInfoFlow(SavedSearchType.PROPERTY, endIndex = Int.MAX_VALUE, forceReload = true)
                    ?.collectLatest { items ->
                        savedSearchItems = items
                        // Each item gets its own count request in its own coroutine, so the counts
                        // fill in one by one after the cards appear.
                        items.forEach { loadNewListingsCount(it) }
                        // The counts live in their own map keyed by favourite id, apart from the
                        // cards.
                        setState { copy(savedSearches = Async.Success(savedSearchMapper.map(items))) }
                    }
            } catch (e: Exception) {
                // A failure in the flow or the mapper lands here.
                logError(e)
                // The section moves to Error while keeping whatever cards were shown before.
                setState { copy(savedSearches = Async.Error(e, savedSearches())) }
            }
        }
    }

    private fun loadNewListingsCount(item: SavedSearchItem) {
        viewModelScope.launch(dispatcher) {
            // A thrown error is logged and a null count is skipped; in both cases any earlier
            // count for that favourite id stays.
            val count = try {
                getNewListingsCountForSavedSearchUseCase(item)
            } catch (e: Exception) {
                logError(e)
                null
            } ?: return@launch
            // Adds or replaces one entry, so a repeated favourite id overwrites its count: {a=3}
            // plus (a to 5) gives {a=5}.
            setState { copy(newListingsCounts = newListingsCounts + (item.favouriteId to count)) }
        }
    }

    /**
     * Reports the screen view, to analytics and, where the home page takes in-app messages, to
     * Braze, and asks for fresh content cards.
     */
    fun onScreenViewed() {
        analytics.track(Screen.ScreenView.PropertyHomeScreen)
        // In-app message events go to Braze only when the sub-config turns them on for the home
        // page.
        if (propertyHomeSubConfig.enableIAMInHomePage) {
            brazeInAppMessagesManager.reportEvent(BRAZE_SCREEN_VIEWED_ACTION, BRAZE_SCREEN_VIEWED_VALUE_PROPERTY_HOME)
        }
        // Content cards refresh on every screen view, whatever the in-app message flag is.
        repository.refreshContentCards()
    }

    fun onSuggestionWatchlistClicked(suggestion: SuggestedForYouUIData) {
        viewModelScope.launch(dispatcher) {
            try {
                // Requests the opposite of the shown watchlist state, then stores what the use
                // case returns rather than the requested value.
                val onWatchlist = suggestedForYouUseCase.setOnWatchlist(suggestion.listingId, !suggestion.isOnWatchlist)
                // Only the matching listing changes. If the suggestions hold no value at that
                // moment, the state is left as it is.
                setState {
                    copy(
                        suggestedListings = suggestedListings()?.let { listings ->
                            Async.Success(listings.map { if (it.listingId == suggestion.listingId) it.copy(isOnWatchlist = onWatchlist) else it })
                        } ?: suggestedListings,
                    )
                }
            } catch (e: Exception) {
                // A failure is only logged, so the listing keeps its old watchlist state.
                logError(e)
            }
        }
    }

    fun onSuggestionClicked(activity: Activity, suggestion: SuggestedForYouUIData) =
        navigator.openSavedSearchListing(activity, suggestion.listingId)

    /** A saved search's listing picture opens that listing; its map tile is not a listing. */
    fun onSavedSearchMediaClicked(activity: Activity, mediaId: String, isMap: Boolean) {
        if (!isMap) navigator.openSavedSearchListing(activity, mediaId)
    }

    fun onRecentSearchClicked(activity: Activity, recentSearch: RecentSearchHeaderUIData) {
        // Fetches the item again by id. A search that is gone, or one with no parameters, opens
        // nothing.
        val item = recentSearchUseCase.recentSearchItem(recentSearch.id) ?: return
        val parameters = item.getParameterState() ?: return
        // Takes the category from the search's own "category" parameter, else the property
        // category; the map is always off.
        navigator.openSearch(activity, parameters, parameters[CATEGORY_PARAMETER] ?: PropertyHomePageDataStore.PROPERTY_MCAT, false)
    }

    /**
     * The saved search cards' layout: the newer one where the member has it.
     */
    fun savedSearchVersion(): SavedSearchVersion =
        if (repository.enableNewSavedSearchCards()) SavedSearchVersion.V2 else SavedSearchVersion.V1

    /**
     * Asks the repository on each call whether an empty saved search section hides or shows its
     * empty state.
     */
    fun savedSearchesBehaviour(): SavedSearchesBehaviour =
        if (repository.hideEmptySavedSearches()) SavedSearchesBehaviour.HIDE_IF_EMPTY else SavedSearchesBehaviour.SHOW_EMPTY_STATE

    fun onSavedSearchClicked(activity: Activity, favouriteId: String) {
        withState {
            // Finds the card for the id in state, then goes through the card overload, which finds
            // the raw item. An unknown id does nothing.
            savedSearches()?.firstOrNull { it.favoriteId == favouriteId }?.let { onSavedSearchClicked(activity, it) }
        }
    }

    /**
     * Opens the favourite dialog of the saved search, where its frequencies are changed or it is
     * removed; the searches reload after a change.
     */
    fun onSavedSearchFavouriteClicked(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        favouriteId: String,
    ) {
        // Uses the raw item, because the dialog needs the search string, the search API and both
        // frequencies.
        val item = savedSearchItems.firstOrNull { it.favouriteId == favouriteId } ?: return
        // Passes an empty search id and the saved label, plus whether a real label exists. The
        // search API goes through SearchType.fromString and comes back as its stringValue.
        navigator.openFavoriteDialog(
            context,
            fragmentManager,
            lifecycleOwner,
            "",
            item.savedSearch.searchString.orEmpty(),
            SearchType.fromString(item.savedSearch.searchApi).stringValue,
            item.favouriteId,
            item.favouriteFrequency,
            item.favouritePushFrequency,
            item.savedSearch.label.orEmpty(),
            !item.savedSearch.label.isNullOrEmpty(),
        ) { result -> if (result != null) load() }
    }

    /**
     * Opens the favourite dialog of the recent search, to save it or change its frequencies; the
     * searches reload after a change.
     */
    fun onRecentSearchSaveClicked(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        recentSearchId: String,
    ) {
        val item = recentSearchUseCase.recentSearchItem(recentSearchId) ?: return
        // Passes the recent search's own id, its numeric search API through SearchType.fromInt, an
        // empty favourite id when the search is not saved, and no label.
        navigator.openFavoriteDialog(
            context,
            fragmentManager,
            lifecycleOwner,
            item.id,
            item.searchString.orEmpty(),
            SearchType.fromInt(item.searchApi).stringValue,
            item.favouriteId.orEmpty(),
            item.favouriteFrequency,
            item.favouritePushFrequency,
            "",
            false,
        ) { result -> if (result != null) load() }
    }

    fun onRecentSearchClicked(activity: Activity, recentSearchId: String) {
        withState {
            // Uses the same id-to-card lookup as saved searches, against the recent searches in
            // state.
            recentSearches()?.firstOrNull { it.id == recentSearchId }?.let { onRecentSearchClicked(activity, it) }
        }
    }

    fun onTrackedHomeClicked(activity: Activity, propertyId: String) {
        withState {
            // An unknown property id ends the lookup without navigating.
            val home = trackedHomes()?.firstOrNull { it.propertyId == propertyId } ?: return@withState
            // The listing type's enum name becomes the sale type string.
            onTrackedHomeClicked(activity, home.propertyId, home.listingId, home.listingType.name)
        }
    }

    fun onSavedSearchClicked(activity: Activity, savedSearch: SavedSearchUIData) {
        // An unknown favourite id, or a search whose parameters cannot be built, opens nothing.
        val item = savedSearchItems.firstOrNull { it.favouriteId == savedSearch.favoriteId } ?: return
        val parameters = item.savedSearch.getParameterState() ?: return
        // Opens the new listings search with the card's title as its title and the map off.
        navigator.openNewListingSearch(
            activity,
            parameters,
            item.savedSearch.category ?: PropertyHomePageDataStore.PROPERTY_MCAT,
            false,
            savedSearch.title,
        )
    }

    /**
     * Opens the property search through the property category; nothing happens until the
     * categories are loaded.
     */
    fun onSearchClicked(context: Context) {
        // Launched on the view model scope's own context, not the injected dispatcher.
        viewModelScope.launch {
            val category = repository.getPropertyCategory() ?: return@launch
            // true asks for the location dialog, and the returned action runs at once.
            navigator.categoryDestination(context, category, true).invoke()
        }
    }

    fun onActionButtonClicked(activity: Activity, fragmentManager: FragmentManager, button: ActionButton) {
        val url = button.url
        // A url takes priority over the type. A button with no url and a type other than
        // startListing does nothing.
        when {
            url != null -> navigator.openWebLink(activity, url, false)
            button.type == ACTION_START_LISTING -> navigator.openListProperty(fragmentManager)
        }
    }

    fun onArticleClicked(activity: Activity, article: Article) = navigator.openWebLink(activity, article.url, false)

    fun onSoldSearchClicked(activity: Activity) = navigator.openSoldTab(activity)

    fun onTrackedHomesClicked(activity: Activity) = navigator.openTrackedProperties(activity)

    fun onTrackedHomeClicked(activity: Activity, propertyId: String, listingId: String?, propertySaleType: String) {
        // A null or empty listing id opens the tracked properties list instead of the property.
        if (listingId.isNullOrEmpty()) {
            navigator.openTrackedProperties(activity)
        } else {
            navigator.openSoldProperty(activity, propertyId, listingId, propertySaleType)
        }
    }

    /**
     * Returns the request code from the navigator; the caller matches the login result against it.
     */
    fun onLoginClicked(activity: Activity): Int = navigator.openLogin(activity)

    /**
     * Logged at ERROR level under TAG.
     */
    private fun logError(error: Throwable) {
        logger.logException(Log.ERROR, TAG, error)
    }

    companion object {
        private const val TAG = "PropertyHomePageViewModel"
        /**
         * The key read from a recent search's parameter map to choose the search category.
         */
        private const val CATEGORY_PARAMETER = "category"
        /**
         * The action button type that opens the list property flow when the button has no url.
         */
        private const val ACTION_START_LISTING = "startListing"
        private const val BRAZE_SCREEN_VIEWED_ACTION = "fenrevel_app_screen_viewed"
        private const val BRAZE_SCREEN_VIEWED_VALUE_PROPERTY_HOME = "property_home"
    }
}
