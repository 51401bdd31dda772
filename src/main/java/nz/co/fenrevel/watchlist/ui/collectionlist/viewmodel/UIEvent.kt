/*
 * Closed set of UI events: either a navigation carrying a FragmentNavigation target, or the
 * Uninitialized singleton.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UIEvent {
    @Instrumented
    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()

    @Instrumented
    object Uninitialized : UIEvent()
}
