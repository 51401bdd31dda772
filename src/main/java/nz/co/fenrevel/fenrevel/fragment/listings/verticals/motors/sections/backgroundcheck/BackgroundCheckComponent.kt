/*
 * Contract for background-check navigation: every method reports its outcome by calling setState
 * rather than returning a value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents

interface BackgroundCheckComponent {
    /**
     * Takes a UIEvent callback, while the other two methods take MotorsEvents.
     */
    fun openUrlInBrowser(
        url: String,
        setState: (UIEvent) -> Unit
    )

    fun openBackgroundCheck(
        url: String,
        valueHighlightTextResId: Int,
        valueBodyTextResId: Int,
        setState: (MotorsEvents) -> Unit
    )

    fun openWebUrl(
        url: String,
        titleTextResId: Int,
        setState: (MotorsEvents) -> Unit
    )
}
