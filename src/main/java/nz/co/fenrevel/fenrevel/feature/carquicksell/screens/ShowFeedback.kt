package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

/**
 * Asks the view to show the feedback prompt after a confirmed exit.
 */
object ShowFeedback : NavigationViewEvent()
