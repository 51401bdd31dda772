/*
 * Declares the sealed base type for the job application screen's view states.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class JobApplicationViewState
