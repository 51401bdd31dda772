/*
 * Wraps a single no-argument profile-opening handler, kept private to this data class.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RecommendedJobsProfileCTACallBack(
    private val openProfile: () -> Unit
)
