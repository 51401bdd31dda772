/*
 * What the feedback screen renders, built by the view model's mapper.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

class FeedbackViewState(feedback: String?, val feeling: Feeling?)
