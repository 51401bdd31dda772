/*
 * Chooses whether the top app bar shows its surface fill or not.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TopAppBarState {
    Transparent,
    Solid,
}
