/*
 * Screen-facing snapshot built from the feedback state by the view model's mapper.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

class FeedbackViewState(
        feedback: String?,
        val feeling: Feeling?
)
