/*
 * Immutable feedback state that is changed only by reducing events.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

import nz.co.fenrevel.scaffold.Reducible

data class FeedbackState(
    val feeling: Feeling? = null,
    val feedback: String? = null
) : Reducible<FeedbackEvent, FeedbackState> {
    /**
     * Each event replaces one field and keeps the other, e.g. (HAPPY, null) plus
     * FeedbackChanged("ok") gives (HAPPY, "ok").
     */
    override fun reduce(event: FeedbackEvent): FeedbackState {
        return when (event) {
            is FeelingChanged -> copy(feeling = event.feeling)
            is FeedbackChanged -> copy(feedback = event.feedback)
        }
    }
}
