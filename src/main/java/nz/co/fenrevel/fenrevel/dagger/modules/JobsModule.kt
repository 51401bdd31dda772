/*
 * Assembles the jobs feature graph. A stateless mapper and a repository over the profile data
 * source feed the recommended-jobs view model, together with the matching repository, session,
 * remote config, dispatcher, logger, watchlist and the locality manager from the localities
 * module. A final provider exposes the app's profile-creator manager under the ProfileCreator
 * interface.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.home.data.model.JobsProfileMapper
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileCreatorManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

@Instrumented
@Module
object JobsModule {

    /**
     * The view model is built directly inside this unscoped provider, so every injection site gets
     * its own instance rather than a shared one. Named arguments keep each dependency matched to
     * its parameter even if the constructor's order changes.
     */
    @Provides
    fun provideRecommendedJobsViewModel(
        repository: RecommendedJobsRepository,
        profileRepository: JobProfileRepositoryApi,
        sessionManager: SessionManager,
        appConfig: RemoteConfig,
        ioDispatcher: CoroutineDispatcher,
        logger: Logger,
        watchlistRepository: WatchlistRepositoryApi,
        localitiesManager: JobsProfileLocalitiesManagerApi,
        mapper: JobsProfileMapperApi,
    ): RecommendedJobsViewModel = RecommendedJobsViewModel(
        repository = repository,
        profileRepository = profileRepository,
        sessionManager = sessionManager,
        appConfig = appConfig,
        ioDispatcher = ioDispatcher,
        logger = logger,
        watchlistRepository = watchlistRepository,
        localitiesManager = localitiesManager,
        mapper = mapper
    )

    @Provides
    fun provideJobProfileMapper(): JobsProfileMapperApi = JobsProfileMapper()

    /**
     * The repository is a thin wrapper around the injected data source; a new one is created for
     * each request.
     */
    @Provides
    fun provideJobProfileRepository(
        dataSource: JobsProfileDataSource
    ): JobProfileRepositoryApi = JobProfileRepository(dataSource)

    /**
     * The manager is returned unchanged, which binds ProfileCreator to it. ProfileCreatorManager
     * must therefore be obtainable from the graph on its own.
     */
    @Provides
    fun provideIntegrationJobsProfileCreator(
        creator: ProfileCreatorManager
    ): ProfileCreator = creator
}
