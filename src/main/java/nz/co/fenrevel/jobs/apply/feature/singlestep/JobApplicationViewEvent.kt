/*
 * Declares the sealed root type for events raised by the job application view.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class JobApplicationViewEvent
