/*
 * JobsHomeViewEvent carrying an optional profile id; as a data class, two events with equal ids,
 * including both null, compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class OpenJobsProfileSummary(val profileId: Int?) : JobsHomeViewEvent()
