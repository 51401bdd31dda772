/*
 * Declares the component for the job application flow. A Builder takes five dependency objects
 * supplied by the host: the session, buckets, error, analytics and preferences managers. It then
 * returns the component, which has inject methods for the two activities and three fragments of
 * the flow. Code gets the component through the Context property in DaggerUtil.
 */
package nz.co.fenrevel.jobs.apply.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment
import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsFragment
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager

@Instrumented
interface JobApplicationComponent : DaggerComponent {

    /**
     * Each setter returns the Builder type, so the five dependencies can be chained before build.
     */
    @Instrumented
    interface Builder {
        fun sessionManager(sessionManager: JobApplicationSessionManager): Builder
        fun bucketsManager(bucketsManager: JobApplicationBucketsManager): Builder
        fun errorManager(errorManager: JobApplicationErrorManager): Builder
        fun analyticsLogger(analyticsLogger: JobApplicationAnalyticsLogger): Builder
        fun preferencesManager(preferencesManager: JobApplicationPreferencesManager): Builder
        fun build(): JobApplicationComponent
    }

    /**
     * The overloads are chosen by the static type of the argument, with one overload for each
     * screen that takes its dependencies from this component.
     */
    fun inject(activity: JobApplicationActivity)
    fun inject(activity: JobApplicationRouterActivity)
    fun inject(fragment: JobApplicationFragment)
    fun inject(fragment: JobQuestionsFragment)
    fun inject(fragment: ChangeContactDetailsFragment)
}
