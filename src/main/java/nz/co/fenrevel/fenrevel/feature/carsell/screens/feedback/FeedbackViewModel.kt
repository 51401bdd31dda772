/*
 * Drives the feedback screen. User input becomes store events, which FeedbackState reduces, and
 * the mapped view state feeds the screen. Cancel or submit first reports to the repository, then
 * closes the screen and signals a confirmed exit. Both exit paths send the same Cancel view event.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.ExitConfirmedScreenEvent
import nz.co.fenrevel.fenrevel.feature.carsell.logging.CarSellLogger
import nz.co.fenrevel.session.api.SessionManager

class FeedbackViewModel(
        private val repository: CarSellRepository,
        sessionManager: SessionManager,
        carSellLogger: CarSellLogger
) : ViewModel(),
        ScaffoldStoreViewModel<FeedbackState, FeedbackEvent, FeedbackViewState, FeedbackViewEvent> by ScaffoldStoreViewModelDelegate(
                Store(FeedbackState())
        ) {

    init {
        // Set in init, so the mapping exists before any public method can send an event.
        setStateMapper { state -> FeedbackViewState(feedback = state.feedback, feeling = state.feeling) }
    }

    fun feedbackSelected(feeling: Feeling) = this.store.send(FeelingChanged(feeling))
    fun onFeedbackChanged(feedback: String) = this.store.send(FeedbackChanged(feedback))

    fun onCancelSelected() {
        this.repository.sendEvents(listingCreated = false)
        sendViewEvent(Cancel)
        repository.exitConfirmedObservable.onNext(ExitConfirmedScreenEvent())
    }

    fun onSubmitSelected() {
        // Reads the current store state, so either value may still be null if the user never
        // picked a feeling or typed text.
        this.repository.sendFeedback(feeling = store.state.feeling, feedbackText = store.state.feedback)
        sendViewEvent(Cancel)
        repository.exitConfirmedObservable.onNext(ExitConfirmedScreenEvent())
    }
}
