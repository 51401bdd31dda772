/*
 * Lets the fragment's onClickLocationSelector be passed as a () -> Unit, with reference metadata
 * that records arity 0, the owner class and the method's JVM signature.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class LocationSelectorClickCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onClickLocationSelector", "onClickLocationSelector()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onClickLocationSelector()
    }
}
