/*
 * Holds the tracked homes screen state and turns each user action into a use case call run on
 * ioDispatcher; each execute block folds the Async result into a copy of the state. A successful
 * track or untrack calls loadTrackedHomes again, so the list reflects the change. Navigation and
 * failures are posted as uiEvent and stay there until the fragment calls onUIEventHandled.
 * Campaign data is read from remote config once, when the view model is constructed, and is null
 * when that sub config is absent.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.exception.SessionNotInitializedException
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider

@Instrumented
class TrackedHomesViewModel(
    private val useCase: TrackedHomesUseCase,
    private val analytics: TrackedHomesAnalyticsProvider,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    config: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<TrackedHomesState>(
    TrackedHomesState(
        campaignData = config.getSubConfig(PropertySoldSearchSubConfig::class)?.reseneCampaignData,
    ),
) {

    /**
     * Loads the tracked homes, the suggestions and the collapsed groups. With no member session
     * the list fails with SessionNotInitializedException, which the screen shows as the login
     * prompt. Homes already shown stay while a reload runs.
     */
    fun loadTrackedHomes() {
        suspend {
            // The session check is thrown inside the suspend block, so it arrives as an
            // Async.Error in trackedHomes, where the reducer and the screen can tell it apart from
            // a real failure.
            if (!sessionManager.isSessionInitialised) throw SessionNotInitializedException()
            useCase.getTrackedHomes()
        }.execute(ioDispatcher, retainValue = TrackedHomesState::trackedHomes) {
            // A missing session is an expected state, so only other errors are logged.
            if (it is Async.Error && it.error !is SessionNotInitializedException) {
                logger.logException(Log.ERROR, "TrackedHomesViewModel", it.error)
            }
            copy(trackedHomes = it)
        }
        // Suggestions and collapsed groups are only requested when signed in; when signed out,
        // their last values stay in state.
        if (sessionManager.isSessionInitialised) {
            suspend { useCase.getSuggestions() }.execute(ioDispatcher) {
                // Only a success replaces suggestions, so a loading or failed request keeps the
                // ones already shown.
                copy(suggestions = if (it is Async.Success) it() else suggestions)
            }
            suspend { useCase.getCollapsedGroups() }.execute(ioDispatcher) {
                // Whenever it() yields null, the current list is kept.
                copy(collapsedGroups = it() ?: collapsedGroups)
            }
        }
    }

    fun onGroupToggle(reasonKey: String, collapsed: Boolean) {
        // The toggle shows at once; the stored list replaces it when it is saved.
        setState {
            // Optimistic update, for example ["a"] with "b" collapsed gives ["a","b"], and
            // expanding "a" then gives ["b"].
            copy(collapsedGroups = if (collapsed) collapsedGroups + reasonKey else collapsedGroups - reasonKey)
        }
        suspend { useCase.setGroupCollapsed(reasonKey, collapsed) }.execute(ioDispatcher) {
            // On success the stored list from the use case overwrites the optimistic one;
            // otherwise the optimistic list stays.
            copy(collapsedGroups = it() ?: collapsedGroups)
        }
    }

    fun onTrackedHomeClick(trackedHome: TrackedHome) {
        val listingId = trackedHome.listingId
        setState {
            // A null or an empty listing id both mean the home has no listing; listingType.name
            // sends the enum constant's name, such as "FOR_SALE".
            copy(
                uiEvent = if (listingId.isNullOrEmpty()) {
                    TrackedHomesUIEvent.OpenHomeowner(trackedHome.propertyId)
                } else {
                    TrackedHomesUIEvent.OpenListing(trackedHome.propertyId, listingId, trackedHome.listingType.name)
                },
            )
        }
    }

    fun onPropertyCardClick(propertyCard: PropertyCard) {
        withState {
            // Searches every group; a property tracked under several reasons matches its first
            // occurrence. If no lists have loaded yet, the lookup fails and the homeowner page
            // opens.
            val trackedHome = trackedHomes()?.trackedHomes
                ?.flatMap { it.trackedHomes }
                ?.firstOrNull { it.propertyId == propertyCard.propertyId }
            if (trackedHome != null) {
                onTrackedHomeClick(trackedHome)
            } else {
                setState { copy(uiEvent = TrackedHomesUIEvent.OpenHomeowner(propertyCard.propertyId)) }
            }
        }
    }

    fun onDeleteConfirmed(propertyId: String) {
        suspend { useCase.untrackHome(propertyId) }.execute(ioDispatcher) {
            // A Loading result falls to else and leaves state unchanged; an Async.Error posts the
            // Error event.
            when (it) {
                is Async.Success -> {
                    // A false result is treated as a failure: no reload starts and Error is
                    // posted. On true, a reload starts and the current uiEvent is kept.
                    if (it()) loadTrackedHomes()
                    copy(uiEvent = if (it()) uiEvent else TrackedHomesUIEvent.Error)
                }
                is Async.Error -> copy(uiEvent = TrackedHomesUIEvent.Error)
                else -> this
            }
        }
    }

    fun onSuggestionClick(suggestion: TrackedHomeSuggestion) {
        suspend {
            useCase.trackHome(suggestion.propertyId, suggestion.suggestedTrackingReasonKey)
        }.execute(ioDispatcher) {
            when (it) {
                is Async.Success -> {
                    // On true, the list reloads and the new property is focused so the carousel
                    // can scroll to it; on false, Error is posted and the focus is left as it was.
                    if (it()) loadTrackedHomes()
                    copy(
                        focusOnPropertyId = if (it()) suggestion.propertyId else focusOnPropertyId,
                        uiEvent = if (it()) uiEvent else TrackedHomesUIEvent.Error,
                    )
                }
                is Async.Error -> copy(uiEvent = TrackedHomesUIEvent.Error)
                else -> this
            }
        }
    }

    fun onSuggestionDismiss(suggestion: TrackedHomeSuggestion) {
        suspend { useCase.removeSuggestion(suggestion.propertyId) }.execute(ioDispatcher) {
            // The returned suggestions replace the old ones even when null, which clears them; a
            // loading or failed request leaves them unchanged.
            if (it is Async.Success) copy(suggestions = it()) else this
        }
    }

    fun onEmptyStateClick() {
        setState { copy(uiEvent = TrackedHomesUIEvent.OpenTrackPropertyFlow) }
    }

    fun onEmptyStateSecondaryClick() {
        // An empty search text opens the sold search with no query.
        setState { copy(uiEvent = TrackedHomesUIEvent.OpenSoldSearch("")) }
    }

    fun onLoginClick() {
        setState { copy(uiEvent = TrackedHomesUIEvent.OpenLogin) }
    }

    /**
     * After the track property flow: the new home is loaded and the carousel scrolls to it.
     */
    fun onPropertyTracked(propertyId: String?) {
        // Focus is set before the reload so the carousel can scroll to the home once the new list
        // arrives; a null id clears any earlier focus.
        setState { copy(focusOnPropertyId = propertyId) }
        loadTrackedHomes()
    }

    fun onOpenMapSearch(searchText: String) {
        setState { copy(uiEvent = TrackedHomesUIEvent.OpenSoldSearch(searchText)) }
    }

    fun onUIEventHandled() {
        setState { copy(uiEvent = TrackedHomesUIEvent.None) }
    }

    companion object {
        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<TrackedHomesViewModel>) : ViewModelProvider.Factory {
            /**
             * dagger.Lazy creates the view model on the first get and returns that same instance
             * after that; asking for another class fails with ClassCastException where the result
             * is used.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
