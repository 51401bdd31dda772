/*
 * Sealed base of the view states that stateMapper produces, such as Loading.
 */
package nz.co.fenrevel.jobs.document.redesigned

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class JobsDocumentViewState
