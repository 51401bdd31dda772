/*
 * Turns the fragment's onRecommendedJobsSwiped into a () -> Unit callback, where each invoke makes
 * exactly one call on the bound receiver and returns nothing.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class RecommendedJobsSwipedCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onRecommendedJobsSwiped", "onRecommendedJobsSwiped()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onRecommendedJobsSwiped()
    }
}
