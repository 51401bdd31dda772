/*
 * Gringotts view event carrying the JavaScript source held in jsToExecute.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ExecuteJavaScript(val jsToExecute: String) : GringottsViewEvent()
