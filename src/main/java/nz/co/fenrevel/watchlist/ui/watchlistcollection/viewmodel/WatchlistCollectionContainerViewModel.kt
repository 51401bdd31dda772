/*
 * Routes the watchlist collections screen between the plain Watchlist view and the Collections
 * list, and runs the invite-link join flow. Each public method reads or updates a single
 * WatchlistCollectionState through setState, withState or execute, and the screen reacts to
 * navigationEvent and joinNavigationEvent. The feature settings decide the starting route. The
 * invite flow runs showJoinInvitation, then joinCollection, then joinNavigationEventConsumed, with
 * the inviteToken saved in state linking the steps.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.analytics.WatchlistScreenNames
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.wrapper.util.Mapper
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.domain.CollectionInviteResult
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

/**
 * The initial state is a default WatchlistCollectionState; init sets the first route before any
 * screen call.
 */
@Instrumented
internal class WatchlistCollectionContainerViewModel(
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val collectionsRepository: CollectionsRepository,
    private val collectionInviteUseCase: CollectionInviteUseCase,
    private val navigationProvider: ExternalNavigationProvider,
    private val collectionCache: CollectionCache,
    private val collectionSummaryMapper: Mapper<CollectionSummaryDTO, CollectionSummary>,
    private val settings: WatchlistCollectionsFeatureSettings,
    private val analytics: AnalyticsProvider,
    private val dispatcher: CoroutineDispatcher,
) : ChassisViewModel<WatchlistCollectionState>(WatchlistCollectionState()) {

    /**
     * Holds the cache-collecting coroutine so observeCollections can tell whether one is already
     * running.
     */
    private var collectionsJob: Job? = null

    init {
        // When the feature is off, the screen goes straight to the Watchlist and no cache
        // collector is started.
        if (!settings.isFeatureEnabled) {
            setState { copy(navigationEvent = NavigationEvent.WatchlistEvent(navigationProvider)) }
        } else {
            observeCollections()
        }
    }

    private fun observeCollections() {
        // Starts at most one live collector: a finished or cancelled job, or null, lets a new one
        // launch, while an active one makes this a no-op.
        if (collectionsJob?.isActive == true) return
        // Launched in viewModelScope, so the collector ends when the view model is cleared.
        collectionsJob = viewModelScope.launch(dispatcher) {
            collectionCache.latestCollectionFlow
                .collect { }
        }
    }

    /**
     * Check to see if we should default to the Watchlist display or straight to Collections display
     */
    fun checkCollectionsState() {
        // Settings are read when the method is called, not when the repository call later resumes.
        val allWatchlistCollectionEnabled = settings.isAllWatchlistCollectionEnabled
        val sharedWatchlistEnabled = settings.isSharedWatchlistEnabled

        // forceRefresh is always true here, so every check asks the repository for fresh data. If
        // the result is empty the user only has the default collection and goes to WatchlistEvent.
        // If it holds even one summary, the route is CollectionsEvent. Loading and error results
        // keep the current navigationEvent.
        suspend {
                collectionSummaryRepository.getCollections(
                    forceRefresh = true,
                    hasWatchlist = allWatchlistCollectionEnabled,
                    hasSharedWatchlist = sharedWatchlistEnabled,
                )
        }.execute(dispatcher) { collectionsAsync ->
            copy(
                navigationEvent = when (collectionsAsync) {
                    is Async.Success -> {
                        // there are collections the user has access to so default to
                        // the Manage Collections list screen
                        if (collectionsAsync().isNotEmpty()) NavigationEvent.CollectionsEvent
                        // user only has the default collection so default to the Watchlist Listings fragment
                        else NavigationEvent.WatchlistEvent(navigationProvider)
                    }

                    is Async.Error -> navigationEvent
                    else -> navigationEvent
                }
            )
        }
    }

    /**
     * Reconciles the current route with the feature flag, for example after a configuration
     * change.
     */
    fun checkConfigChange() = withState { val state = this
        when {
            // Re-entering the feature while showing the Watchlist re-runs the collections check
            // and starts the cache observer in viewModelScope if it is not already running.
            settings.isFeatureEnabled && state.navigationEvent is NavigationEvent.WatchlistEvent -> {
                // Re-checking before observing lets a now-enabled feature move the user to
                // Collections if they have any.
                checkCollectionsState()
                observeCollections()
            }

            // Turning the feature off while on Collections falls back to the Watchlist. Turning it
            // off while already on the Watchlist falls to the else branch.
            !settings.isFeatureEnabled && state.navigationEvent is NavigationEvent.CollectionsEvent -> {
                setState { copy(navigationEvent = NavigationEvent.WatchlistEvent(navigationProvider)) }
            }

            else -> {
                // no state change required
            }
        }
    }

    /**
     * Observe share collection summary for invite token
     */
    fun showJoinInvitation(token: String) {
        // The token is stored before processing starts, so it is already in state while the invite
        // is resolved.
        setState {
            copy(
                shareSummaryResponse = Async.Loading(),
                inviteToken = token,
            )
        }

        suspend {
                collectionInviteUseCase.processInvite(token)
        }.execute(dispatcher) { inviteResult ->
            when (inviteResult) {
                is Async.Success -> {
                    // Each of the three CollectionInviteResult cases sets shareSummaryResponse.
                    // Only ShowBottomSheet keeps inviteToken, because joinCollection needs it once
                    // the user confirms from the sheet.
                    when (val result = inviteResult()) {
                        is CollectionInviteResult.ShowBottomSheet -> {
                            copy(
                                shareSummaryResponse = Async.Success(result.shareSummaryResponse)
                            )
                        }

                        is CollectionInviteResult.NavigateToCollection -> {
                            // The user already belongs to this collection, so no sheet is shown.
                            // The token is cleared and a navigation event is emitted instead.
                            copy(
                                shareSummaryResponse = Async.Uninitialized,
                                inviteToken = null,
                                joinNavigationEvent = JoinNavigationEvent
                                    .NavigateToExistingCollectionEvent(
                                        collectionId = result.collectionId
                                    )
                            )
                        }

                        is CollectionInviteResult.Error -> {
                            copy(
                                shareSummaryResponse = Async.Error(result.exception),
                                inviteToken = null,
                            )
                        }
                    }
                }

                is Async.Error -> {
                    // A thrown or failed call is shown the same way as a
                    // CollectionInviteResult.Error.
                    copy(
                        shareSummaryResponse = Async.Error(inviteResult.error),
                        inviteToken = null,
                    )
                }

                is Async.Loading -> {
                    copy(shareSummaryResponse = Async.Loading())
                }

                is Async.Uninitialized -> {
                    // no state change required
                    this
                }
            }
        }
    }

    /**
     * Works from a snapshot of state taken when withState runs, so the token and summary come from
     * the same state.
     */
    fun joinCollection() = withState { val state = this
        val inviteToken = state.inviteToken
        // Without a token there is nothing to accept. The error is surfaced through
        // shareSummaryResponse and no repository call is made.
        if (inviteToken == null) {
            setState {
                copy(
                    shareSummaryResponse = Async.Error(
                        Exception("Join collection failed: invite token is null (state validation error)")
                    )
                )
            }
            return@withState
        }

        // Extract collection name from share summary response if available
        val collectionName = (state.shareSummaryResponse as? Async.Success)?.invoke()
            ?.collection
            ?.collectionName

        // Set before the request so the UI shows progress even before execute reports Loading.
        setState { copy(isLoading = true) }

        suspend {
                collectionsRepository.acceptCollectionInvite(
                    inviteToken = inviteToken
                )
        }.execute(dispatcher) { joinResult ->
            when (joinResult) {
                is Async.Success -> {
                    // On success the sheet state and token are reset. The navigation event carries
                    // the new collectionId and the name from the earlier summary, which is null if
                    // the summary was not a Success.
                    val response = joinResult()
                    copy(
                        shareSummaryResponse = Async.Uninitialized,
                        isLoading = false,
                        inviteToken = null,
                        joinNavigationEvent = JoinNavigationEvent.NavigateToExistingCollectionEvent(
                            collectionId = response.collectionId,
                            collectionName = collectionName
                        )
                    )
                }

                is Async.Error -> {
                    // The token and summary are left in place on failure, so another
                    // joinCollection call can reuse them after the snackbar.
                    copy(
                        isLoading = false,
                        joinNavigationEvent = JoinNavigationEvent.ShowJoinErrorSnackbar
                    )
                }

                is Async.Loading -> {
                    copy(isLoading = true)
                }

                is Async.Uninitialized -> copy(isLoading = false)
            }
        }
    }

    /**
     * Closes the sheet without clearing inviteToken, so a later joinCollection would still use the
     * old token.
     */
    fun onJoinCollectionDismiss() {
        setState {
            copy(
                shareSummaryResponse = Async.Uninitialized,
                isLoading = false,
            )
        }
    }

    /**
     * Every invitation response is tagged with the InvitationLink origin and screen name. Only the
     * action varies.
     */
    fun trackInvitationResponse(action: WatchlistCollectionAction) {
        analytics.track(
            CollectionsAnalytics.WatchlistCollection(
                action = action.value,
                eventOrigin = EventOrigin.InvitationLink.value,
                screenName = WatchlistScreenNames.InvitationLink.value
            )
        )
    }

    /**
     * Clears the one-shot join event after the screen acts on it, so it is not handled again.
     */
    fun joinNavigationEventConsumed() {
        setState { copy(joinNavigationEvent = null) }
    }
}
