/*
 * Declares the sub-component that injects MemberFeedbackFragment, with a builder;
 * getMemberFeedbackComponent obtains it from the application graph.
 */
package nz.co.fenrevel.memberfeedback.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment

@Instrumented
interface MemberFeedbackComponent : DaggerComponent {
    fun inject(fragment: MemberFeedbackFragment)

    @Instrumented
    interface Builder {
        fun build(): MemberFeedbackComponent
    }
}
