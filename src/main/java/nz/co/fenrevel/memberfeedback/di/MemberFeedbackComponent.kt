package nz.co.fenrevel.memberfeedback.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.MemberFeedbackFragment

@Instrumented
interface MemberFeedbackComponent {
    fun inject(fragment: MemberFeedbackFragment)

    @Instrumented
    interface Builder {
        fun build(): MemberFeedbackComponent
    }
}
