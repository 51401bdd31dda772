/*
 * Produces JobsSearchFilterViewModel instances for Dagger from nine providers. These cover
 * categories, a wrapper, Android Resources, logging, an IO dispatcher, parameter-list
 * configuration, the jobs search repository, analytics and recent searches. create() stores the
 * providers, and get() resolves all nine in a fixed order before passing them to newInstance,
 * which calls the constructor in that same order. No instance is cached, so each get() builds a
 * new view model.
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
public final class JobsSearchFilterViewModel_Factory implements Factory<JobsSearchFilterViewModel> {
private final Provider<CategoryManager> categoryManagerProvider;

private final Provider<FenreVelWrapper> wrapperProvider;

/**
 * Resources comes through a provider like the other dependencies, so the view model's constructor
 * takes Resources directly instead of a Context.
 */
private final Provider<Resources> resourcesProvider;

private final Provider<Logger> loggerProvider;

/**
 * The dispatcher is supplied from outside, so whichever CoroutineDispatcher is bound for this slot
 * is the one the view model receives.
 */
private final Provider<CoroutineDispatcher> ioDispatcherProvider;

private final Provider<ParameterListConfig> parameterListConfigProvider;

private final Provider<JobsSearchRepository> jobsSearchRepositoryProvider;

private final Provider<JobsHomeAnalyticsProvider> analyticsProvider;

private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

private JobsSearchFilterViewModel_Factory(Provider<CategoryManager> categoryManagerProvider,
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
  public JobsSearchFilterViewModel get() {
    // Every provider is resolved on each call, so an unscoped binding returns a new dependency
    // every time. For example, an unscoped repository binding would give each new view model its
    // own JobsSearchRepository.
    return newInstance(categoryManagerProvider.get(), wrapperProvider.get(), resourcesProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), parameterListConfigProvider.get(), jobsSearchRepositoryProvider.get(), analyticsProvider.get(), recentSearchUseCaseProvider.get());
  }

  /**
   * Keeps provider references only. Creating the factory triggers no construction of any
   * dependency until get() is called.
   */
  public static JobsSearchFilterViewModel_Factory create(
      Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Resources> resourcesProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<JobsSearchRepository> jobsSearchRepositoryProvider,
      Provider<JobsHomeAnalyticsProvider> analyticsProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider) {
    return new JobsSearchFilterViewModel_Factory(categoryManagerProvider, wrapperProvider, resourcesProvider, loggerProvider, ioDispatcherProvider, parameterListConfigProvider, jobsSearchRepositoryProvider, analyticsProvider, recentSearchUseCaseProvider);
  }

  /**
   * Takes plain values rather than providers, so a view model can be built directly with chosen
   * dependencies. The parameter order here is the one get() follows.
   */
  public static JobsSearchFilterViewModel newInstance(CategoryManager categoryManager,
      FenreVelWrapper wrapper, Resources resources, Logger logger,
      CoroutineDispatcher ioDispatcher, ParameterListConfig parameterListConfig,
      JobsSearchRepository jobsSearchRepository, JobsHomeAnalyticsProvider analytics,
      RecentSearchUseCase recentSearchUseCase) {
    return new JobsSearchFilterViewModel(categoryManager, wrapper, resources, logger, ioDispatcher, parameterListConfig, jobsSearchRepository, analytics, recentSearchUseCase);
  }
}
