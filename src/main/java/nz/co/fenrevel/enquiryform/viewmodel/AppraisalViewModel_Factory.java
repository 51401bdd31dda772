/*
 * Builds AppraisalViewModel instances for dependency injection. The seven Provider fields are
 * captured once through create. Each call to get pulls one value from every provider and hands
 * them to newInstance, which calls the view model's constructor. Code that already holds the
 * dependencies can call newInstance directly. The argument order (sessionManager, dataSource,
 * repository, watchlistUseCase, logger, analytics, ioDispatcher) is the same in create, the
 * constructor, get and newInstance, and it must stay aligned with the AppraisalViewModel
 * constructor.
 */
package nz.co.fenrevel.enquiryform.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AppraisalViewModel_Factory implements Factory<AppraisalViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppraisalFormDataSource> dataSourceProvider;

  private final Provider<AppraisalFormRepository> repositoryProvider;

  private final Provider<WatchlistUseCase> watchlistUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so create is the way to obtain a factory. The providers are stored
   * without being called, so no dependency is resolved until get runs.
   */
  private AppraisalViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AppraisalFormDataSource> dataSourceProvider,
      Provider<AppraisalFormRepository> repositoryProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.watchlistUseCaseProvider = watchlistUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls every provider on each invocation, so two calls return two separate view models. Whether
   * they share dependencies depends on what each provider hands back.
   */
  @Override
  public AppraisalViewModel get() {
    return newInstance(sessionManagerProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), watchlistUseCaseProvider.get(), loggerProvider.get(), analyticsProvider.get(), ioDispatcherProvider.get());
  }

  public static AppraisalViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppraisalFormDataSource> dataSourceProvider,
      Provider<AppraisalFormRepository> repositoryProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppraisalViewModel_Factory(sessionManagerProvider, dataSourceProvider, repositoryProvider, watchlistUseCaseProvider, loggerProvider, analyticsProvider, ioDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor, with no provider involved.
   */
  public static AppraisalViewModel newInstance(SessionManager sessionManager,
      AppraisalFormDataSource dataSource, AppraisalFormRepository repository,
      WatchlistUseCase watchlistUseCase, Logger logger, Analytics analytics,
      CoroutineDispatcher ioDispatcher) {
    return new AppraisalViewModel(sessionManager, dataSource, repository, watchlistUseCase, logger, analytics, ioDispatcher);
  }
}
