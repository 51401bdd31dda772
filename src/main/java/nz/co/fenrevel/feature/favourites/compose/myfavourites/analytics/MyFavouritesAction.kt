/*
 * Lists the favourites actions, each carrying the string the event converter sends as its action
 * parameter.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MyFavouritesAction(override val actionName: String) : GA4Action {
    ViewTab("view_tab"),
    View("view"),
    Change("change"),
    Remove("remove"),
}
