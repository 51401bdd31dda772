/*
 * Sealed base of Gringotts view events, including ExecuteJavaScript and FundSourceAdded.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class GringottsViewEvent
