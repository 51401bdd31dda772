/*
 * Supplies RecommendedJobsViewModel instances to Dagger's graph. It holds eight providers and
 * resolves each one on every get(), then passes the results in order to the view model's
 * constructor. create() wraps a set of providers in a factory. newInstance() builds straight from
 * dependencies that are already resolved, without touching any provider. The factory caches
 * nothing, so each get() yields a fresh view model and asks every provider again.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.data.RecommendedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

public final class RecommendedJobsViewModel_Factory implements Factory<RecommendedJobsViewModel> {
  private final Provider<RecommendedJobsRepository> repositoryProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  public RecommendedJobsViewModel_Factory(
      Provider<RecommendedJobsRepository> repositoryProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    // Providers are only stored here, not resolved, so building the factory fetches nothing; the
    // first dependency lookup happens in get().
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public RecommendedJobsViewModel get() {
    // Providers are asked left to right in constructor-parameter order; whether a call returns a
    // shared or a new object is up to each provider, not this factory.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get(), sessionManagerProvider.get(), appConfigProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), watchlistRepositoryProvider.get(), localitiesManagerProvider.get());
  }

  /**
   * Takes the same eight providers as the constructor and only forwards them, so the two ways of
   * building the factory behave identically.
   */
  public static RecommendedJobsViewModel_Factory create(
      Provider<RecommendedJobsRepository> repositoryProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider) {
    return new RecommendedJobsViewModel_Factory(repositoryProvider, profileRepositoryProvider, sessionManagerProvider, appConfigProvider, ioDispatcherProvider, loggerProvider, watchlistRepositoryProvider, localitiesManagerProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds all eight dependencies can build
   * the view model directly; arguments go to the constructor in the order received.
   */
  public static RecommendedJobsViewModel newInstance(
      RecommendedJobsRepository repository, JobProfileRepository profileRepository,
      SessionManager sessionManager, RemoteConfig appConfig, CoroutineDispatcher ioDispatcher,
      Logger logger, WatchlistRepository watchlistRepository,
      JobsProfileLocalitiesManagerApi localitiesManager) {
    return new RecommendedJobsViewModel(repository, profileRepository, sessionManager, appConfig, ioDispatcher, logger, watchlistRepository, localitiesManager);
  }
}
