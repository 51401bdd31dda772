/*
 * Wraps a JobsHomeFragment as a no-argument function, so its onClickCategorySelector handler can
 * be passed wherever a () -> Unit is expected.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class CategorySelectorClickCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onClickCategorySelector", "onClickCategorySelector()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onClickCategorySelector()
    }
}
