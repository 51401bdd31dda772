/*
 * Callback that hands refine-search requests to the bound JobsHomeFragment's onRefineSearch and
 * can be used anywhere a no-argument Unit function is expected.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class RefineSearchCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onRefineSearch", "onRefineSearch()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onRefineSearch()
    }
}
