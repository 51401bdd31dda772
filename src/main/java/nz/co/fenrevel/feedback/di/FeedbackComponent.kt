/*
 * Dagger component that injects FeedbackActivity. Its builder takes a FeedbackModule, which
 * FenreVelApp makes from a string resource.
 */
package nz.co.fenrevel.feedback.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feedback.form.view.FeedbackActivity

@Instrumented
interface FeedbackComponent : DaggerComponent {
    fun inject(activity: FeedbackActivity)

    @Instrumented
    interface Builder {
        fun feedbackModule(feedbackModule: FeedbackModule): Builder
        fun build(): FeedbackComponent
    }
}
