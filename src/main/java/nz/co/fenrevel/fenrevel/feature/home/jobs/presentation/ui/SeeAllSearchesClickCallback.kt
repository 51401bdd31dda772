/*
 * Bound no-argument reference whose invoke calls onClickOfSeeAllSearches on the receiver, cast to
 * JobsHomeFragment, so it can serve as a () -> Unit click callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class SeeAllSearchesClickCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onClickOfSeeAllSearches", "onClickOfSeeAllSearches()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onClickOfSeeAllSearches()
    }
}
