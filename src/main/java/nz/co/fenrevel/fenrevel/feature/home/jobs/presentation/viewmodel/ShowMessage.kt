/*
 * JobsHomeViewEvent carrying an Int message and an optional action.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowMessage(
    val message: Int,
    private val actionTitle: Int? = null,
    private val actionListener: () -> Unit = {},
) : JobsHomeViewEvent()
