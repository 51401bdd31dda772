/*
 * State holder for the track property screen, built on ChassisViewModel. Each user action either
 * sets a UIEvent for the activity to act on or runs a use-case call with execute. execute runs the
 * call on ioDispatcher and hands its Async result to the reducer given, which copies it into the
 * state. trackProperty does nothing until initializeWithPropertyId has stored an id and the
 * tracking reasons have loaded. Address search keeps one call at a time in searchJob.
 */
package nz.co.fenrevel.feature.track.property.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytic
import nz.co.fenrevel.property.soldsearch.analytics.SoldSearchAnalytics
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason

@Instrumented
class TrackPropertyViewModel(
    private val trackPropertyUseCase: TrackPropertyUseCase,
    private val analytics: SoldSearchAnalyticsProvider,
    trackPropertyConfig: TrackPropertyConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<TrackPropertyState>(TrackPropertyState(trackPropertyConfig = trackPropertyConfig)) {

    /**
     * The address search now running; kept so that a newer search or a reset can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Records that the screen was opened, tagged with EVENT_ORIGIN and with no default tracking
     * reason.
     */
    fun logScreenView() {
        analytics.track(
            SoldSearchAnalytic.OpenTrackHomeDetails(
                eventOrigin = EVENT_ORIGIN,
                defaultTrackingReason = null,
                isUserInitiated = 1,
            )
        )
    }

    /**
     * Loads the home's summary and its tracking reasons side by side. Without reasons there is
     * nothing to choose from, so failing to load them closes the screen.
     */
    fun initializeWithPropertyId(propertyId: String) {
        // The id is stored first, so trackProperty can read it while the two loads below are still
        // running.
        setState { copy(propertyId = propertyId) }
        // Both loads start at once without waiting for each other; they may finish in either
        // order, and each writes only its own field.
        suspend {
            trackPropertyUseCase.getTrackedHomePreview(propertyId)
        }.execute(ioDispatcher) { copy(selectedAddressAsync = it) }
        suspend {
            trackPropertyUseCase.getTrackingReasons(propertyId)
        }.execute(ioDispatcher) { reasons ->
            if (reasons is Async.Error) {
                copy(trackingReasonsAsync = reasons, uiEvent = UIEvent.Error(isFatal = true))
            } else {
                copy(trackingReasonsAsync = reasons)
            }
        }
    }

    /**
     * A newer search cancels the one still running, so older results never replace newer ones.
     */
    fun searchByAddress(searchText: String) {
        // Cancel first, even for blank text, so a search still running cannot fill the list after
        // the field has been cleared.
        searchJob?.cancel()
        // Example: "   " is blank, so the results go back to Uninitialized and no call is made.
        if (searchText.isBlank()) {
            resetSearchResults()
            return
        }
        // The job is kept so that the next keystroke can cancel it.
        searchJob = suspend {
            trackPropertyUseCase.searchByAddress(searchText)
        }.execute(ioDispatcher) { copy(addresses = it) }
    }

    /**
     * Also cancels the running search, so its results cannot arrive afterwards and undo the reset.
     */
    fun resetSearchResults() {
        searchJob?.cancel()
        setState { copy(addresses = Async.Uninitialized) }
    }

    /**
     * An address suggestion names no property, so the chosen address is handed to the sold search
     * map, where the home at that address can be picked and tracked.
     */
    fun onAddressSuggestionTapped(addressSuggestion: AddressSuggestion) {
        setState { copy(uiEvent = UIEvent.OpenMap(addressSuggestion.fullAddress)) }
    }

    /**
     * Nothing matched the typed text, so the text itself is sent to the map.
     */
    fun onEmptyStateTapped(searchText: String) {
        setState { copy(uiEvent = UIEvent.OpenMap(searchText)) }
    }

    /**
     * Runs the same search again, which also cancels any search still running.
     */
    fun onErrorStateTapped(searchText: String) {
        searchByAddress(searchText)
    }

    /**
     * Closing is left to the screen, through the Finish event.
     */
    fun onBackPressed() {
        setState { copy(uiEvent = UIEvent.Finish) }
    }

    /**
     * The reasons stay loaded while the call runs, only marked in progress, so the picker stays on
     * screen; a failure clears the mark and leaves the screen open to try again.
     */
    fun trackProperty(trackingReason: TrackingReason) {
        // withState reads the state once; every check and copy below uses that snapshot.
        withState {
            // No id yet means initializeWithPropertyId has not run, so the tap is ignored.
            val propertyId = propertyId ?: return@withState
            // If the reasons have no loaded value, there is nothing to mark in progress, so the
            // tap is ignored.
            val reasons = trackingReasonsAsync() ?: return@withState
            // A second tap while a call is in flight is dropped, so one tap sends one request.
            if (reasons.isTrackingCallInProgress) return@withState
            // Sent before the call, so it counts taps rather than successful tracks.
            analytics.track(
                SoldSearchAnalytics.ClickTrackHomeButton(
                    reasonForTracking = trackingReason.key,
                    homesPropertyId = propertyId,
                )
            )
            // Every branch rebuilds the reasons from the snapshot above, changing only the
            // in-progress flag. A result that is neither Success nor Error, i.e. the call still
            // running, sets the flag that the guard above checks; Success and Error clear it.
            suspend {
                trackPropertyUseCase.trackProperty(propertyId, trackingReason.key)
            }.execute(ioDispatcher) { result ->
                when (result) {
                    is Async.Success -> if (result()) {
                        // The tracked address comes from the loaded preview, or is null if the
                        // preview has not loaded.
                        copy(
                            trackingReasonsAsync = Async.Success(reasons.copy(isTrackingCallInProgress = false)),
                            uiEvent = UIEvent.Success(
                                trackedAddress = selectedAddressAsync()?.displayAddressShort,
                                trackingReasonKey = trackingReason.key,
                                propertyId = propertyId,
                            ),
                        )
                    } else {
                        // A false answer from the server is treated like a thrown error: a
                        // non-fatal Error, so the reasons stay on screen and the user can try
                        // again.
                        copy(
                            trackingReasonsAsync = Async.Success(reasons.copy(isTrackingCallInProgress = false)),
                            uiEvent = UIEvent.Error(isFatal = false),
                        )
                    }

                    is Async.Error -> copy(
                        trackingReasonsAsync = Async.Success(reasons.copy(isTrackingCallInProgress = false)),
                        uiEvent = UIEvent.Error(isFatal = false),
                    )

                    else -> copy(
                        trackingReasonsAsync = Async.Success(reasons.copy(isTrackingCallInProgress = true)),
                    )
                }
            }
        }
    }

    /**
     * Origin tag sent with the screen-view analytic.
     */
    private companion object {
        const val EVENT_ORIGIN = "track_property"
    }
}
