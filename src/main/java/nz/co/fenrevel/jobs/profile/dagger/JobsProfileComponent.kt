/*
 * Defines the top-level jobs profile graph, which extends BaseJobsProfileComponent with activity
 * injection and with the wizard and profile details child components. Its Builder receives the six
 * manager and logger dependencies before build(). Context.getProfileComponent asks the application
 * for this type, and the fragment lookups fall back to it when no nearer graph fits.
 */
package nz.co.fenrevel.jobs.profile.dagger

import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.feature.details.BaseJobsProfileActivity
import nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent

interface JobsProfileComponent : BaseJobsProfileComponent {

    /**
     * Each setter returns the Builder so the six calls can be chained before build().
     */
    interface Builder {

        fun remoteConfigManager(remoteConfigManager: JobsProfileRemoteConfigManager): Builder

        fun sessionManager(sessionManager: JobsProfileSessionManager): Builder

        fun errorManager(errorManager: JobsProfileErrorManager): Builder

        fun actionsManager(actionsManager: JobProfileActionsManager): Builder

        fun categoriesManager(categoriesManager: JobsProfileCategoriesManager): Builder

        fun analyticsLogger(analyticsLogger: JobsProfileAnalyticsLogger): Builder

        fun build(): JobsProfileComponent
    }

    fun inject(activity: JobsProfileHomeActivity)

    fun inject(activity: BaseJobsProfileActivity)

    fun plusWizard(): WizardComponent

    /**
     * Called by getProfileDetailsComponent when neither the fragment, its targets nor the activity
     * supplies a ProfileDetailsComponent.
     */
    fun plus(profileDetailsModule: ProfileDetailsModule): ProfileDetailsComponent
}
