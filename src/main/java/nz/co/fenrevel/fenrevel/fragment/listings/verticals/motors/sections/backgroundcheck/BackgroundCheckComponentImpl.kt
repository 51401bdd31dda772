/*
 * Turns background-check taps into events: each method builds one event and hands it to the
 * caller's setState. Only openBackgroundCheck also records an analytics screen view through the
 * injected Analytics.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AboutBackgroundCheck
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents

class BackgroundCheckComponentImpl(
    private val analytics: Analytics
) : BackgroundCheckComponent {

    /**
     * Wraps the url in a WebFlowEvent navigation event on the UIEvent channel.
     */
    override fun openUrlInBrowser(url: String, setState: (UIEvent) -> Unit) {
        setState(UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url)))
    }

    override fun openBackgroundCheck(
        url: String,
        valueHighlightTextResId: Int,
        valueBodyTextResId: Int,
        setState: (MotorsEvents) -> Unit
    ) {
        // Tracking runs before setState, so the screen view is logged ahead of the event being
        // handled.
        analytics.track(AboutBackgroundCheck)
        setState(
            MotorsEvents.OpenBackgroundCheck(
                url,
                valueHighlightTextResId,
                valueBodyTextResId
            )
        )
    }

    override fun openWebUrl(
        url: String,
        titleTextResId: Int,
        setState: (MotorsEvents) -> Unit
    ) {
        setState(
            MotorsEvents.OpenWebUrl(
                url
            )
        )
    }
}
