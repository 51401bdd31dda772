/*
 * Assembles MotorsHomeViewModel instances from fourteen dependencies: the home repository, the
 * recent and saved search use cases with their mappers, category data, the session, analytics,
 * remote config, logging, an IO coroutine dispatcher, a new-listings count use case and the Braze
 * in-app messages manager. Each dependency is kept as a Provider and handed in once through
 * create(). get() resolves every provider at that moment and passes the results, in constructor
 * order, to newInstance(), which calls the view model constructor. Nothing is cached, so each
 * get() produces a separate view model.
 */
package nz.co.fenrevel.motorshome.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider;
import nz.co.fenrevel.motorshome.data.MotorsCategoryListProvider;
import nz.co.fenrevel.motorshome.data.MotorsHomeRepository;
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchMapper;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchMapper;
import nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MotorsHomeViewModel_Factory implements Factory<MotorsHomeViewModel> {
  /**
   * Source of the MotorsHomeRepository; MotorsHomeRepository_Factory is one Provider of that type
   * and builds a new repository on each get().
   */
  private final Provider<MotorsHomeRepository> homeRepositoryProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  /**
   * Yields MotorsCategoryListProvider objects rather than a list, even though the field name lacks
   * the Provider suffix that the other fields carry.
   */
  private final Provider<MotorsCategoryListProvider> categoryListProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SavedSearchMapper> savedSearchMapperProvider;

  private final Provider<RecentSearchMapper> recentSearchMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the MotorsHomeAnalyticsProvider wrapper, not the raw Analytics object, and it reaches
   * the view model constructor under the same name, analyticsProvider.
   */
  private final Provider<MotorsHomeAnalyticsProvider> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The view model receives this dispatcher as its ioDispatcher argument; the factory does not
   * check which dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider;

  /**
   * Private, so the only way in is create(); the fourteen providers are stored unchanged and are
   * not resolved until get() runs.
   */
  private MotorsHomeViewModel_Factory(Provider<MotorsHomeRepository> homeRepositoryProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<MotorsCategoryListProvider> categoryListProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<RecentSearchMapper> recentSearchMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsHomeAnalyticsProvider> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.categoryListProvider = categoryListProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.savedSearchMapperProvider = savedSearchMapperProvider;
    this.recentSearchMapperProvider = recentSearchMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.brazeInAppMessagesManagerProvider = brazeInAppMessagesManagerProvider;
  }

  @Override
  public MotorsHomeViewModel get() {
    // Every provider's get() is invoked on each call, left to right in the order of the view model
    // constructor's parameters. A provider that throws stops construction, and the providers after
    // it are not called.
    return newInstance(homeRepositoryProvider.get(), recentSearchUseCaseProvider.get(), categoryListProvider.get(), savedSearchUseCaseProvider.get(), categoryManagerProvider.get(), savedSearchMapperProvider.get(), recentSearchMapperProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), getNewListingsCountForSavedSearchProvider.get(), brazeInAppMessagesManagerProvider.get());
  }

  /**
   * Entry point for building the factory. Its parameter list mirrors the constructor's, so adding
   * a view model dependency means extending create(), the constructor, the fields, get() and
   * newInstance() together.
   */
  public static MotorsHomeViewModel_Factory create(
      Provider<MotorsHomeRepository> homeRepositoryProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<MotorsCategoryListProvider> categoryListProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<RecentSearchMapper> recentSearchMapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsHomeAnalyticsProvider> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider) {
    return new MotorsHomeViewModel_Factory(homeRepositoryProvider, recentSearchUseCaseProvider, categoryListProvider, savedSearchUseCaseProvider, categoryManagerProvider, savedSearchMapperProvider, recentSearchMapperProvider, sessionManagerProvider, analyticsProvider, remoteConfigProvider, loggerProvider, ioDispatcherProvider, getNewListingsCountForSavedSearchProvider, brazeInAppMessagesManagerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching any
   * Provider. Because all fourteen parameter types differ, passing them in the wrong order would
   * not compile.
   */
  public static MotorsHomeViewModel newInstance(MotorsHomeRepository homeRepository,
      RecentSearchUseCase recentSearchUseCase, MotorsCategoryListProvider categoryListProvider,
      SavedSearchUseCase savedSearchUseCase, CategoryManager categoryManager,
      SavedSearchMapper savedSearchMapper, RecentSearchMapper recentSearchMapper,
      SessionManager sessionManager, MotorsHomeAnalyticsProvider analyticsProvider,
      RemoteConfig remoteConfig, Logger logger, CoroutineDispatcher ioDispatcher,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearch,
      BrazeInAppMessagesManager brazeInAppMessagesManager) {
    return new MotorsHomeViewModel(homeRepository, recentSearchUseCase, categoryListProvider, savedSearchUseCase, categoryManager, savedSearchMapper, recentSearchMapper, sessionManager, analyticsProvider, remoteConfig, logger, ioDispatcher, getNewListingsCountForSavedSearch, brazeInAppMessagesManager);
  }
}
