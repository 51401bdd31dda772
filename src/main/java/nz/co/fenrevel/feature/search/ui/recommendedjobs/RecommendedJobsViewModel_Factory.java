/*
 * Creates RecommendedJobsViewModel instances for Dagger from nine providers: recommended jobs, the
 * job profile repository, the session, remote config, a coroutine dispatcher, logging, the
 * watchlist, profile localities and profile mapping. get() pulls one value from each provider and
 * hands them to newInstance, which calls the view model constructor directly. Unlike the
 * module-backed factories, this path applies no null check, since a constructor cannot return
 * null. The parameter order is the same in the constructor, create(), get() and newInstance(), so
 * any change to the view model's constructor must be mirrored in all four.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;

public final class RecommendedJobsViewModel_Factory implements Factory<RecommendedJobsViewModel> {
  /**
   * Each field is read on every get() and never cached, so the factory holds no view model state
   * between calls.
   */
  public final Provider<RecommendedJobsRepository> recommendedJobsRepositoryProvider;

  public final Provider<JobProfileRepositoryApi> jobProfileRepositoryApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<WatchlistRepositoryApi> watchlistRepositoryApiProvider;

  public final Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider;

  public final Provider<JobsProfileMapperApi> jobsProfileMapperApiProvider;

  public RecommendedJobsViewModel_Factory(
      Provider<RecommendedJobsRepository> recommendedJobsRepositoryProvider,
      Provider<JobProfileRepositoryApi> jobProfileRepositoryApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<WatchlistRepositoryApi> watchlistRepositoryApiProvider,
      Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider,
      Provider<JobsProfileMapperApi> jobsProfileMapperApiProvider) {
    // Only references are stored here. No provider is invoked during construction, so dependencies
    // are resolved lazily at each get().
    this.recommendedJobsRepositoryProvider = recommendedJobsRepositoryProvider;
    this.jobProfileRepositoryApiProvider = jobProfileRepositoryApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.watchlistRepositoryApiProvider = watchlistRepositoryApiProvider;
    this.jobsProfileLocalitiesManagerApiProvider = jobsProfileLocalitiesManagerApiProvider;
    this.jobsProfileMapperApiProvider = jobsProfileMapperApiProvider;
  }

  @Override
  public RecommendedJobsViewModel get() {
    // Each call resolves all nine providers anew and constructs a new view model, so a second
    // get() never returns the first instance. Providers are read in declaration order, which
    // matters only if one of them has side effects.
    return newInstance(recommendedJobsRepositoryProvider.get(), jobProfileRepositoryApiProvider.get(), sessionManagerProvider.get(), remoteConfigProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get(), watchlistRepositoryApiProvider.get(), jobsProfileLocalitiesManagerApiProvider.get(), jobsProfileMapperApiProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It keeps the providers and resolves
   * nothing until get().
   */
  public static RecommendedJobsViewModel_Factory create(
      Provider<RecommendedJobsRepository> recommendedJobsRepositoryProvider,
      Provider<JobProfileRepositoryApi> jobProfileRepositoryApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<WatchlistRepositoryApi> watchlistRepositoryApiProvider,
      Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider,
      Provider<JobsProfileMapperApi> jobsProfileMapperApiProvider) {
    return new RecommendedJobsViewModel_Factory(recommendedJobsRepositoryProvider, jobProfileRepositoryApiProvider, sessionManagerProvider, remoteConfigProvider, coroutineDispatcherProvider, loggerProvider, watchlistRepositoryApiProvider, jobsProfileLocalitiesManagerApiProvider, jobsProfileMapperApiProvider);
  }

  /**
   * Bypasses the providers for callers that hold concrete dependencies. Each argument goes
   * straight to the constructor, with no null checks here.
   */
  public static RecommendedJobsViewModel newInstance(
      RecommendedJobsRepository recommendedJobsRepository,
      JobProfileRepositoryApi jobProfileRepositoryApi, SessionManager sessionManager,
      RemoteConfig remoteConfig, CoroutineDispatcher coroutineDispatcher, Logger logger,
      WatchlistRepositoryApi watchlistRepositoryApi,
      JobsProfileLocalitiesManagerApi jobsProfileLocalitiesManagerApi,
      JobsProfileMapperApi jobsProfileMapperApi) {
    return new RecommendedJobsViewModel(recommendedJobsRepository, jobProfileRepositoryApi, sessionManager, remoteConfig, coroutineDispatcher, logger, watchlistRepositoryApi, jobsProfileLocalitiesManagerApi, jobsProfileMapperApi);
  }
}
