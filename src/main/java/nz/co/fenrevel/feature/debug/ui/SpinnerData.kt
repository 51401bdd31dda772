package nz.co.fenrevel.feature.debug.ui

/**
 * A spinner row of the debug drawer. Its [SelectionChangeListener] is told the position the user
 * picked, e.g. the environment selection listeners of the bottom navigation activity.
 */
class SpinnerData {

    interface SelectionChangeListener {
        fun onSelectionChanged(position: Int)
    }
}
