/*
 * Sealed base type for the single-step application's events.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class JobApplicationEvent
