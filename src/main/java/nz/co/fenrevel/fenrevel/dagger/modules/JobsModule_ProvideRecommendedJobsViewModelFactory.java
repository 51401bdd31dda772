/*
 * Assembles a RecommendedJobsViewModel from nine dependencies and hands all of them to
 * JobsModule.INSTANCE. They are the recommended jobs repository, the profile repository, session,
 * remote config, a dispatcher, logging, the watchlist, the localities manager and the profile
 * mapper. Each dependency has its own provider, and get resolves all nine on every call before the
 * module method runs. JobProfileRepositoryApi, JobsProfileLocalitiesManagerApi and
 * JobsProfileMapperApi are the types produced by other factories here. The static provide method
 * can also be called with ready values, which skips the providers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;

@Instrumented
public final class JobsModule_ProvideRecommendedJobsViewModelFactory implements Factory<RecommendedJobsViewModel> {
  /**
   * The nine provider fields are set once in the constructor and never change. Their declaration
   * order matches the argument order used in get and in the module call.
   */
  private final Provider<RecommendedJobsRepository> repositoryProvider;

  private final Provider<JobProfileRepositoryApi> profileRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * This provider is only passed through; which dispatcher it yields is decided outside this
   * factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WatchlistRepositoryApi> watchlistRepositoryProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<JobsProfileMapperApi> mapperProvider;

  /**
   * The constructor is private, so create is the only way to build this factory. It stores each
   * provider without calling it, so no dependency is resolved until get.
   */
  private JobsModule_ProvideRecommendedJobsViewModelFactory(
      Provider<RecommendedJobsRepository> repositoryProvider,
      Provider<JobProfileRepositoryApi> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<WatchlistRepositoryApi> watchlistRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileMapperApi> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecommendedJobsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // repository first and mapper last. If one throws, the later ones are never called and no view
    // model is built. Nothing is cached, so each call asks every provider and the module again.
    return provideRecommendedJobsViewModel(repositoryProvider.get(), profileRepositoryProvider.get(), sessionManagerProvider.get(), appConfigProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), watchlistRepositoryProvider.get(), localitiesManagerProvider.get(), mapperProvider.get());
  }

  public static JobsModule_ProvideRecommendedJobsViewModelFactory create(
      Provider<RecommendedJobsRepository> repositoryProvider,
      Provider<JobProfileRepositoryApi> profileRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<WatchlistRepositoryApi> watchlistRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileMapperApi> mapperProvider) {
    // Each call returns a new factory holding the given providers.
    return new JobsModule_ProvideRecommendedJobsViewModelFactory(repositoryProvider, profileRepositoryProvider, sessionManagerProvider, appConfigProvider, ioDispatcherProvider, loggerProvider, watchlistRepositoryProvider, localitiesManagerProvider, mapperProvider);
  }

  /**
   * The parameters mirror the module method's in order and type, and the values are forwarded
   * unchanged.
   */
  public static RecommendedJobsViewModel provideRecommendedJobsViewModel(
      RecommendedJobsRepository repository, JobProfileRepositoryApi profileRepository,
      SessionManager sessionManager, RemoteConfig appConfig, CoroutineDispatcher ioDispatcher,
      Logger logger, WatchlistRepositoryApi watchlistRepository,
      JobsProfileLocalitiesManagerApi localitiesManager, JobsProfileMapperApi mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a view
    // model from this factory is never null.
    return Preconditions.checkNotNullFromProvides(JobsModule.INSTANCE.provideRecommendedJobsViewModel(repository, profileRepository, sessionManager, appConfig, ioDispatcher, logger, watchlistRepository, localitiesManager, mapper));
  }
}
