/*
 * Pairs the back and forward button settings that make up one bottom bar.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens

data class BottomBarState(
    val backButtonState: BottomBarButtonState,
    val forwardButtonState: BottomBarButtonState
)
