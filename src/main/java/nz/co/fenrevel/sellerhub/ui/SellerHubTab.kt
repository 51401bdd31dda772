/*
 * Lists the seller hub screen's two tabs: Overview, then Questions.
 */
package nz.co.fenrevel.sellerhub.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SellerHubTab {
    Overview,
    Questions,
}
