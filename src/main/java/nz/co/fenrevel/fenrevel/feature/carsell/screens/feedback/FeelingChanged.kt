package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

/**
 * Event carrying the picked feeling, which replaces the stored one.
 */
data class FeelingChanged(val feeling: Feeling) : FeedbackEvent()
