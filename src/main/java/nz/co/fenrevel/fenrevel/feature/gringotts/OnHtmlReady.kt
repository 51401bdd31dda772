/*
 * Store event that carries the HTML for the card form page.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnHtmlReady(val html: String) : GringottsEvent()
