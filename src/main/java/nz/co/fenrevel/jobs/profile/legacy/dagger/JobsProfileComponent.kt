/*
 * Extends BaseJobsProfileComponent with what only the top-level profile graph offers: injection
 * into two profile activities and the profile details and wizard children. Its Builder takes six
 * externally created dependencies (actions, errors, categories, analytics, remote config and
 * session) before build. getProfileComponent in DaggerUtil obtains instances from the
 * DaggerApplication, and because this is a subtype, the base lookup there can also return one of
 * these.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobProfileActionsManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.legacy.feature.details.BaseJobsProfileActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent

@Instrumented
interface JobsProfileComponent : BaseJobsProfileComponent {

    fun inject(activity: BaseJobsProfileActivity)
    fun inject(activity: JobsProfileHomeActivity)

    /**
     * This child is reachable only from this interface and not from the base one, so
     * getProfileDetailsComponent builds it from a JobsProfileComponent in its fallback.
     */
    operator fun plus(module: ProfileDetailsModule): ProfileDetailsComponent
    fun plusWizard(): WizardComponent

    /**
     * Each setter returns the Builder so calls can be chained and supplies one dependency to the
     * graph. build returns the finished component.
     */
    @Instrumented
    interface Builder {
        fun actionsManager(actionsManager: JobProfileActionsManager): Builder
        fun errorManager(errorManager: JobsProfileErrorManager): Builder
        fun categoriesManager(categoriesManager: JobsProfileCategoriesManager): Builder
        fun analyticsLogger(analyticsLogger: JobsProfileAnalyticsLogger): Builder
        fun remoteConfigManager(remoteConfigManager: JobsProfileRemoteConfigManager): Builder
        fun sessionManager(sessionManager: JobsProfileSessionManager): Builder
        fun build(): JobsProfileComponent
    }
}
