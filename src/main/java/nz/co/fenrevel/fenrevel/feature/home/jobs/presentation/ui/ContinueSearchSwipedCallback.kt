/*
 * Bound function reference that forwards each call to the receiver fragment's
 * onContinueSearchSwiped, so it can be handed around as a () -> Unit callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class ContinueSearchSwipedCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onContinueSearchSwiped", "onContinueSearchSwiped()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onContinueSearchSwiped()
    }
}
