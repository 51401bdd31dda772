/*
 * Holds the chosen feeling and the feedback text, both null until set; each event returns a
 * changed copy.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

import nz.co.fenrevel.scaffold.Reducible

data class FeedbackState(
        val feeling: Feeling? = null,
        val feedback: String? = null
) : Reducible<FeedbackEvent, FeedbackState> {

    override fun reduce(event: FeedbackEvent): FeedbackState {
        // Exhaustive over the sealed events, so no else is needed.
        return when (event) {
            is FeelingChanged -> copy(feeling = event.feeling)
            is FeedbackChanged -> copy(feedback = event.feedback)
        }
    }
}
