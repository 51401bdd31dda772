/*
 * Pairs whether an applied-job request succeeded with an integer applied status.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.ui

@com.newrelic.agent.android.instrumentation.Instrumented
data class AppliedJobState(val isSuccessful: Boolean, val appliedStatus: Int)
