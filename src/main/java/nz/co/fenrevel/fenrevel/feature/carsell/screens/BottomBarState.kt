/*
 * Pairs the back and forward button states of the bottom bar.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens

data class BottomBarState(
    val backButtonState: BottomBarButtonState,
    val forwardButtonState: BottomBarButtonState
)
