/*
 * View event with a message, an optional action title, and a listener that defaults to doing
 * nothing.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ShowMessage(
    val message: Int,
    val actionTitle: Int? = null,
    val actionListener: () -> Unit = {},
) : MySearchesViewEvent()
