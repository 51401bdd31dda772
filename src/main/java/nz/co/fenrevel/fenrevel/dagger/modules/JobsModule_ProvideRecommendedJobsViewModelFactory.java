package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;

/**
 * Factory for RecommendedJobsViewModel, whose module method takes nine collaborators.
 */
@Instrumented
public final class JobsModule_ProvideRecommendedJobsViewModelFactory implements Factory<RecommendedJobsViewModel> {
  @Override
  public RecommendedJobsViewModel get() {
    return provideRecommendedJobsViewModel(null, null, null, null, null, null, null, null, null);
  }

  /**
   * The nine arguments are forwarded to the module in exactly this order, so reordering parameters
   * here or there must be done in both. A null view model from the module throws a
   * NullPointerException.
   */
  public static RecommendedJobsViewModel provideRecommendedJobsViewModel(
      RecommendedJobsRepository repository, JobProfileRepositoryApi profileRepository,
      SessionManager sessionManager, RemoteConfig appConfig, CoroutineDispatcher ioDispatcher,
      Logger logger, WatchlistRepositoryApi watchlistRepository,
      JobsProfileLocalitiesManagerApi localitiesManager, JobsProfileMapperApi mapper) {
    return Preconditions.checkNotNullFromProvides(JobsModule.INSTANCE.provideRecommendedJobsViewModel(repository, profileRepository, sessionManager, appConfig, ioDispatcher, logger, watchlistRepository, localitiesManager, mapper));
  }
}
