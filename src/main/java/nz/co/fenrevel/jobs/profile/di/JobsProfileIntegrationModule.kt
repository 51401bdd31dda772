/*
 * Builds the profile repository from a data source, a profile creator and a localities manager,
 * and exposes it only through the ProfileGamificationRepository interface.
 */
package nz.co.fenrevel.jobs.profile.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi
import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository
import nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource
import nz.co.fenrevel.jobs.profile.repository.JobsProfileRepository

@Instrumented
class JobsProfileIntegrationModule {
    /**
     * Each call constructs a new JobsProfileRepository and caches nothing here, so any sharing of
     * one instance is up to the caller.
     */
    fun provideRecommendedJobsRepository(
        dataSource: JobsProfileDataSource,
        profileCreator: ProfileCreator,
        localitiesManagerApi: JobsProfileModuleLocalitiesManagerApi,
    ): ProfileGamificationRepository =
        JobsProfileRepository(dataSource, profileCreator, localitiesManagerApi)
}
