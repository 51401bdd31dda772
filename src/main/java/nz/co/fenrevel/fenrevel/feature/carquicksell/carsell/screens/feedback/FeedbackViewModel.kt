/*
 * Drives the feedback screen through a store that starts with no feeling and no text. UI calls
 * become events, the store reduces them, and the mapper turns each state into FeedbackViewState.
 * Cancel and submit both emit Cancel and then push ExitConfirmedScreenEvent on the repository's
 * observable. They differ only in their first repository call. Submit reads the latest store
 * state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.ExitConfirmedScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.session.api.SessionManager

class FeedbackViewModel(
    private val repository: CarSellRepository,
    sessionManager: SessionManager,
    carSellLogger: CarSellLogger
) : ViewModel(),
    ScaffoldStoreViewModel<FeedbackState, FeedbackEvent, FeedbackViewState, FeedbackViewEvent>
    by ScaffoldStoreViewModelDelegate(Store(FeedbackState())) {

    init {
        // Runs in init, so the mapper is in place before any event is sent.
        setStateMapper { state ->
            FeedbackViewState(
                feedback = state.feedback,
                feeling = state.feeling
            )
        }
    }

    fun feedbackSelected(feeling: Feeling) {
        store.send(FeelingChanged(feeling))
    }

    fun onFeedbackChanged(feedback: String) {
        store.send(FeedbackChanged(feedback))
    }

    fun onCancelSelected() {
        // Cancel sends no feedback and passes false to sendEvents.
        repository.sendEvents(false)
        sendViewEvent(Cancel)
        repository.exitConfirmedObservable.onNext(ExitConfirmedScreenEvent())
    }

    fun onSubmitSelected() {
        // Either value may still be null if the user skipped that input.
        repository.sendFeedback(store.state.feeling, store.state.feedback)
        sendViewEvent(Cancel)
        repository.exitConfirmedObservable.onNext(ExitConfirmedScreenEvent())
    }
}
