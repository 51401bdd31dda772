/*
 * Builds JobsHomeViewModel instances from twelve dependency providers. Callers obtain the factory
 * through create, since the constructor is private, and the factory keeps the providers without
 * resolving any of them until get is called. Each get call asks every provider for a value in
 * constructor-parameter order and hands the twelve results to newInstance, which calls the view
 * model constructor. Every get therefore yields a new view model, while whether its dependencies
 * are new or shared depends on how each provider was built. Code that already holds the
 * dependencies can call newInstance directly.
 */
package nz.co.fenrevel.jobs.home;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.data.handler.JobsHomeWatchlistHandler;
import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class JobsHomeViewModel_Factory implements Factory<JobsHomeViewModel> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until get runs, and each
   * get asks every provider again.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<JobsHomeAnalyticsProvider> analyticsProvider;

  private final Provider<RecommendedJobsRepository> recommendationRepositoryProvider;

  private final Provider<ProfileGamificationRepository> profileGamificationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the dispatcher passed on as the view model's ioDispatcher; it is typed only as
   * CoroutineDispatcher, so whatever dispatcher the provider returns is accepted.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsHomeWatchlistHandler> watchlistHandlerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Feeds the constructor's getNewListingsCountForSavedSearchUseCase parameter; the field name
   * drops the UseCase suffix but holds the same use case type.
   */
  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<SavedSearchMapper> savedSearchMapperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Private so that create is the only way to build the factory; it stores the twelve providers
   * and neither calls nor checks them.
   */
  private JobsHomeViewModel_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider,
      Provider<RecommendedJobsRepository> recommendationRepositoryProvider,
      Provider<ProfileGamificationRepository> profileGamificationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsHomeWatchlistHandler> watchlistHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.profileGamificationRepositoryProvider = profileGamificationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.watchlistHandlerProvider = watchlistHandlerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.savedSearchMapperProvider = savedSearchMapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public JobsHomeViewModel get() {
    // Java evaluates arguments left to right, so if a provider throws, the later ones are never
    // asked; for example, a failing sessionManagerProvider means loggerProvider and the six
    // providers after it are never called.
    return newInstance(categoryManagerProvider.get(), analyticsProvider.get(), recommendationRepositoryProvider.get(), profileGamificationRepositoryProvider.get(), sessionManagerProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), watchlistHandlerProvider.get(), savedSearchUseCaseProvider.get(), getNewListingsCountForSavedSearchProvider.get(), savedSearchMapperProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, keeping the providers as given; nothing here caches or
   * shares factories.
   */
  public static JobsHomeViewModel_Factory create(Provider<CategoryManager> categoryManagerProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider,
      Provider<RecommendedJobsRepository> recommendationRepositoryProvider,
      Provider<ProfileGamificationRepository> profileGamificationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsHomeWatchlistHandler> watchlistHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new JobsHomeViewModel_Factory(categoryManagerProvider, analyticsProvider, recommendationRepositoryProvider, profileGamificationRepositoryProvider, sessionManagerProvider, loggerProvider, ioDispatcherProvider, watchlistHandlerProvider, savedSearchUseCaseProvider, getNewListingsCountForSavedSearchProvider, savedSearchMapperProvider, remoteConfigProvider);
  }

  /**
   * Passes its arguments straight to the JobsHomeViewModel constructor in the same order. Any
   * change to that constructor's parameters must be mirrored here and in get.
   */
  public static JobsHomeViewModel newInstance(CategoryManager categoryManager,
      JobsHomeAnalyticsProvider analytics, RecommendedJobsRepository recommendedJobsRepository,
      ProfileGamificationRepository profileGamificationRepository, SessionManager sessionManager,
      Logger logger, CoroutineDispatcher ioDispatcher, JobsHomeWatchlistHandler watchlistHandler,
      SavedSearchUseCase savedSearchUseCase,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase,
      SavedSearchMapper savedSearchMapper, RemoteConfig remoteConfig) {
    return new JobsHomeViewModel(categoryManager, analytics, recommendedJobsRepository, profileGamificationRepository, sessionManager, logger, ioDispatcher, watchlistHandler, savedSearchUseCase, getNewListingsCountForSavedSearchUseCase, savedSearchMapper, remoteConfig);
  }
}
