/*
 * Builds JobsSearchFilterCellViewModel instances from nine dependency providers. create is the
 * only way to obtain the factory, and its private constructor just stores the providers. get
 * resolves all nine, left to right in constructor order, and passes the values to newInstance,
 * which calls the view model constructor. Each get therefore returns a new view model, while
 * newInstance serves callers that already hold the dependencies. Both fragment injectors have
 * ViewModelFactory fields typed for this same view model.
 */
package nz.co.fenrevel.jobs.home;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.data.repository.JobsSearchRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobsSearchFilterCellViewModel_Factory implements Factory<JobsSearchFilterCellViewModel> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * The Android Resources instance is held through a provider like the other dependencies, so it
   * is only fetched when get runs.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The dispatcher handed to the view model as ioDispatcher; whatever CoroutineDispatcher the
   * provider returns is accepted.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  private final Provider<JobsSearchRepository> jobsSearchRepositoryProvider;

  private final Provider<JobsHomeAnalyticsProvider> analyticsProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  private JobsSearchFilterCellViewModel_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<JobsSearchRepository> jobsSearchRepositoryProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
    this.jobsSearchRepositoryProvider = jobsSearchRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
  }

  @Override
  public JobsSearchFilterCellViewModel get() {
    // Arguments are evaluated left to right, so if resourcesProvider throws, loggerProvider and
    // the five providers after it are never asked for a value.
    return newInstance(categoryManagerProvider.get(), wrapperProvider.get(), resourcesProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), parameterListConfigProvider.get(), jobsSearchRepositoryProvider.get(), analyticsProvider.get(), recentSearchUseCaseProvider.get());
  }

  /**
   * Each call makes a new factory around the given providers, with no caching.
   */
  public static JobsSearchFilterCellViewModel_Factory create(
      Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<JobsSearchRepository> jobsSearchRepositoryProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider) {
    return new JobsSearchFilterCellViewModel_Factory(categoryManagerProvider, wrapperProvider, resourcesProvider, loggerProvider, ioDispatcherProvider, parameterListConfigProvider, jobsSearchRepositoryProvider, analyticsProvider, recentSearchUseCaseProvider);
  }

  public static JobsSearchFilterCellViewModel newInstance(CategoryManager categoryManager,
      FenreVelWrapper wrapper, Resources resources, Logger logger, CoroutineDispatcher ioDispatcher,
      ParameterListConfig parameterListConfig, JobsSearchRepository jobsSearchRepository,
      JobsHomeAnalyticsProvider analytics, RecentSearchUseCase recentSearchUseCase) {
    // Forwards the nine arguments unchanged and in the same order; a change to the view model
    // constructor's parameters must be mirrored here and in get.
    return new JobsSearchFilterCellViewModel(categoryManager, wrapper, resources, logger, ioDispatcher, parameterListConfig, jobsSearchRepository, analytics, recentSearchUseCase);
  }
}
