/*
 * No-argument callback that casts its bound receiver to JobsHomeFragment and calls
 * onProfileClicked on it each time it is invoked.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class ProfileClickedCallback(receiver: Any) : FunctionReferenceImpl(0, receiver, JobsHomeFragment::class.java, "onProfileClicked", "onProfileClicked()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as JobsHomeFragment).onProfileClicked()
    }
}
