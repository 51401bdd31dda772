/*
 * Exposes six jobs profile managers, covering remote config, categories, analytics, session,
 * actions and errors, as properties of a component extending FenreVelComponent. Its nested Builder
 * declares only build(), so creating the component takes no arguments here.
 */
package nz.co.fenrevel.fenrevel.dagger.components

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileActionsManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileCategoriesManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileErrorManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileRemoteConfigManager
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileSessionManager

interface JobsProfileAppComponent : FenreVelComponent {
    val profileRemoteConfigManager: JobsProfileRemoteConfigManager
    val profileCategoriesManager: JobsProfileCategoriesManager
    val analyticsLogger: JobsProfileAnalyticsLogger
    val sessionManager: JobsProfileSessionManager
    val jobProfileActionsManager: JobsProfileActionsManager
    val errorManager: JobsProfileErrorManager

    interface Builder {

        fun build(): JobsProfileAppComponent
    }
}
