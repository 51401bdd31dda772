/*
 * Holds the strip's inputs: the card cap, the closing-soon threshold in days, and a nullable job
 * list.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob

@Instrumented
data class AppliedJobsStripeViewState(
    val maxCardsCount: Int,
    val closingSoonFomoDays: Int,
    val appliedJobs: List<AppliedJob>?,
)
