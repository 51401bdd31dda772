package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.analytics.WatchlistScreenNames
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

/**
 * A ViewModel to fetch and store data for the watchlist and collections.
 */
class CollectionListViewModel(
  private val repository: CollectionSummaryRepository,
  private val analytics: AnalyticsProvider,
  private val navigator: ExternalNavigationProvider,
  private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
  private val logger: Logger,
  private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<CollectionListState>(CollectionListState()) {

  /**
   * Both loads start at construction; the observers then reload on later repository changes.
   */
  init {
    requestWatchlistSummary()
    requestCollections()
    observeCollectionChanges()
  }

  private fun observeCollectionChanges() {
    viewModelScope.launch {
      // Every emission reloads collections, whatever value it carries.
      repository.collectionsChangeNotifier.collect {
        requestCollections()
      }
    }

    viewModelScope.launch {
      // Detail changes reload only when the emitted value is true.
      repository.collectionDetailsChangeNotifier.collect { hasChanges ->
        handleWatchlistChanges(hasChanges)
      }
    }
  }

  /**
   * Request the watchlist collection summary from the repository. No-op if the all watchlist
   * collection feature is enabled.
   */
  fun requestWatchlistSummary() {
    // With the all watchlist collection enabled, the summary is not fetched and watchlistResponse
    // keeps its last value, Uninitialized if it was never loaded.
    if (!watchlistCollectionsConfig.isAllWatchlistCollectionEnabled) {
      suspend {
          repository.getWatchlistSummary()
      }.execute(
        dispatcher = dispatcher,
        retainValue = CollectionListState::watchlistResponse
      ) {
        // Provide the watchlist response to the state.
        copy(watchlistResponse = it)
      }
    }
  }

  /**
   * Request the list of collections from the repository.
   */
  fun requestCollections() {
    // Flags are read when the request is made, so a change in config takes effect on the next
    // request rather than mid-flight.
    val isWatchlistFeatureFlagEnabled = watchlistCollectionsConfig.isAllWatchlistCollectionEnabled
    val isSharedWatchlistFeatureFlagEnabled = watchlistCollectionsConfig.isSharedWatchlistEnabled
    suspend {
        repository.getCollections(
          forceRefresh = false,
          hasWatchlist = isWatchlistFeatureFlagEnabled,
          hasSharedWatchlist = isSharedWatchlistFeatureFlagEnabled
        )
    }.execute(
      dispatcher = dispatcher,
      retainValue = CollectionListState::collectionsResponse
    ) {
      // Only failures are logged; the state is still updated with the error so the screen can show
      // it, and isRefreshing is cleared on success and failure alike.
      if (it is Async.Error<*>) {
        logger.logException(
          Log.WARN,
          LOGGER_TAG,
          "Failed to load watchlist collections",
          it.error
        )
      }
      // Provide the collections response to the state and clear the refreshing state.
      copy(collectionsResponse = it, isRefreshing = false)
    }
  }

  /**
   * Navigates to the all saved listings screen, passing the default summary for this user.
   */
  fun showAllSavedListingsAsDefaultCollection(collectionSummary: CollectionSummary) {
    setState {
      copy(
        navigationEvent = FragmentNavigation.AllSavedListingsAsCollectionEvent(
          navigator,
          collectionSummary
        )
      )
    }
  }

  /**
   * Set the navigation action to create a collection.
   *
   * @param eventOrigin The origin of the user's intent to create a collection, used for analytics.
   */
  fun userIntentCreateCollection(eventOrigin: EventOrigin) {
    track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
    track(
      CollectionsAnalytics.WatchlistCollection(
        action = WatchlistCollectionAction.CreateWatchlist.value,
        eventOrigin = eventOrigin.value,
        screenName = WatchlistScreenNames.Watchlists.value
      )
    )

    // Clears any auto-invite flag left from an earlier collaborate tap, so a plain create never
    // opens the invite sheet.
    setState {
      copy(
        navigationEvent = FragmentNavigation.CreateCollectionEvent,
        shouldAutoInviteOnNextCreation = false
      )
    }
  }

  /**
   * Called when the user taps the collaborate-with-friends CTA. Sets a flag so that the invite
   * sheet opens automatically for the newly created collection.
   */
  fun userIntentCollaborateWithFriends() {
    // Fire the same create-entry-point events as userIntentCreateCollection.
    track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
    track(
      CollectionsAnalytics.WatchlistCollection(
        action = WatchlistCollectionAction.CreateWatchlist.value,
        eventOrigin = EventOrigin.CollaborateWithFriendsCta.value,
        screenName = WatchlistScreenNames.Watchlists.value
      )
    )

    // The flag stays set until navigateToNewCollection consumes it or a plain create clears it.
    setState {
      copy(
        navigationEvent = FragmentNavigation.CreateCollectionEvent,
        shouldAutoInviteOnNextCreation = true
      )
    }
  }

  /**
   * Set the navigation to show the watchlist as a regular collection or show the default watchlist
   * collection as the existing watchlist screen.
   *
   * @param collectionSummary Collection to navigate to
   */
  fun userIntentShowWatchlist(collectionSummary: CollectionSummary) {
    val navigationEvent =
      when (collectionSummary.type) {
        // These types all open the generic collection screen without the context action; only
        // WATCHLIST uses the existing watchlist screen.
        CollectionType.COLLECTION,
        CollectionType.SYSTEM_GENERATED,
        CollectionType.ALL_SAVED_LISTINGS -> {
          FragmentNavigation.CollectionEvent(
            navigationProvider = navigator,
            collectionSummary = collectionSummary,
            isDefaultCollection = false
          )
        }

        CollectionType.WATCHLIST -> {
          FragmentNavigation.WatchlistEvent(navigator)
        }
      }
    setState { copy(navigationEvent = navigationEvent) }
  }

  /**
   * Set the navigation action to open the collection details screen for the newly created
   * collection. If the user requested from the collaboration screen, additionally forces the
   * invite bottom sheet open.
   *
   * @param collectionId The ID of the newly created collection to navigate to.
   */
  fun navigateToNewCollection(collectionId: String) {
    // The flag is read from the state before the update, so the new event carries the choice made
    // at creation time; the same update then clears it, so only one created collection opens the
    // invite sheet.
    withState {
      setState {
        copy(
          navigationEvent = FragmentNavigation.NewCollectionCreatedEvent(
            collectionId,
            shouldAutoInvite = shouldAutoInviteOnNextCreation
          ),
          shouldAutoInviteOnNextCreation = false
        )
      }
    }
  }

  /**
   * Reset the navigation event after it has been consumed.
   */
  fun navigationEventConsumed() {
    // The event is one-time: clearing it stops the same navigation from running again when the
    // state is next observed.
    setState {
      copy(navigationEvent = null)
    }
  }

  /**
   * Record an analytics event.
   *
   * @param event [AnalyticsEvent] to track.
   */
  fun track(event: AnalyticsEvent) {
    analytics.track(event)
  }

  /**
   * Handles watchlist changes by refreshing the data.
   * Called when the repository signals that data has changed.
   *
   * @param hasChanges true if changes were made to the watchlist
   */
  fun handleWatchlistChanges(hasChanges: Boolean) {
    // A false value causes no reload.
    if (hasChanges) {
      // Refresh watchlist summary and collections to show updated data
      requestWatchlistSummary()
      requestCollections()
    }
  }

  /**
   * Manually refresh the watchlist data.
   * Sets the refreshing state and triggers a data reload.
   */
  fun refresh() {
    // The flag is set before the requests so the refresh indicator shows at once;
    // requestCollections clears it when its result arrives, while requestWatchlistSummary does not
    // touch it.
    setState {
      copy(isRefreshing = true)
    }
    requestWatchlistSummary()
    requestCollections()
  }

  /**
   * Check if the all watchlist collection feature is enabled.
   *
   * @return true if the feature is enabled
   */
  fun isAllWatchlistCollectionEnabled(): Boolean =
    watchlistCollectionsConfig.isAllWatchlistCollectionEnabled

  companion object {
    private const val LOGGER_TAG = "CollectionListViewModel"
  }
}
