/*
 * Builds SavedSearchesViewModel instances for Dagger from seven providers: session manager,
 * saved-search use case, new-listings-count use case, saved-search mapper, analytics, logger and
 * IO dispatcher. The create method only stores the providers. The get method asks each provider
 * for a value in declaration order and hands all seven to newInstance, which calls the view model
 * constructor. The mapper type is the one that JobsHomeAppModule_ProvideSavedSearchMapperFactory
 * yields.
 */
package nz.co.fenrevel.jobs.home.savedsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * The field and parameter names drop the UseCase suffix of the type. The view model constructor
   * receives this value as its third argument.
   */
  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<SavedSearchMapper> savedSearchMapperProvider;

  private final Provider<JobsHomeAnalyticsProvider> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Goes to the view model as its last constructor argument and, like the other providers, is
   * queried again on every get call.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SavedSearchesViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.savedSearchMapperProvider = savedSearchMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SavedSearchesViewModel get() {
    // Providers are called left to right in constructor order. If any provider throws,
    // construction stops before the view model exists.
    return newInstance(sessionManagerProvider.get(), savedSearchUseCaseProvider.get(), getNewListingsCountForSavedSearchProvider.get(), savedSearchMapperProvider.get(), analyticsProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * No null checks are done here, so a null provider only shows up as a failure when get is
   * called.
   */
  public static SavedSearchesViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SavedSearchesViewModel_Factory(sessionManagerProvider, savedSearchUseCaseProvider, getNewListingsCountForSavedSearchProvider, savedSearchMapperProvider, analyticsProvider, loggerProvider, ioDispatcherProvider);
  }

  public static SavedSearchesViewModel newInstance(SessionManager sessionManager,
      SavedSearchUseCase savedSearchUseCase,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearch,
      SavedSearchMapper savedSearchMapper, JobsHomeAnalyticsProvider analytics, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    // Arguments pass through unchanged and in the same order. Any change to the parameter order
    // must also be made in the SavedSearchesViewModel constructor and in the get call above.
    return new SavedSearchesViewModel(sessionManager, savedSearchUseCase, getNewListingsCountForSavedSearch, savedSearchMapper, analytics, logger, ioDispatcher);
  }
}
