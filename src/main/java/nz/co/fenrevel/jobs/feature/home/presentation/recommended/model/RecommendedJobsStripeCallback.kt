/*
 * Groups a recommended-job callback, a profile call-to-action callback and see-all and swipe
 * handlers, and only the job callback and onSeeAll are public.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RecommendedJobsStripeCallback(
    val recommendedJobCallback: RecommendedJobCallback,
    private val recommendedJobsProfileCTACallBack: RecommendedJobsProfileCTACallBack,
    val onSeeAll: () -> Unit,
    private val onSwiped: () -> Unit
)
