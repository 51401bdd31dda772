/*
 * Supplies a SearchInfoManager to the Dagger object graph by resolving seven dependencies from
 * their providers and passing them to SearchModule's provideSearchInfoManager. create() stores the
 * providers once, and each get() resolves all seven and routes them through the static
 * provideSearchInfoManager, which callers can also use directly without a factory instance. The
 * factory keeps no result between calls, so every get() runs the module method again, and any
 * reuse of one manager has to come from whatever wraps this factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideSearchInfoManagerFactory implements Factory<SearchInfoManager> {
  /**
   * Each dependency is held as a Provider rather than as a value, so nothing is resolved until
   * get() runs and the graph can be wired before any of these objects exist.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RecommendedJobsDataSource> recommendedJobsDataSourceProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create(), which takes the providers in this same order.
   */
  private SearchModule_ProvideSearchInfoManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RecommendedJobsDataSource> recommendedJobsDataSourceProvider,
      Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.recommendedJobsDataSourceProvider = recommendedJobsDataSourceProvider;
    this.jobsProfileLocalitiesManagerApiProvider = jobsProfileLocalitiesManagerApiProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchInfoManager get() {
    // Java evaluates arguments left to right, so the wrapper is resolved first and the logger
    // last; if one provider throws, the providers after it are never asked and no manager is
    // built.
    return provideSearchInfoManager(wrapperProvider.get(), sessionManagerProvider.get(), recommendedJobsDataSourceProvider.get(), jobsProfileLocalitiesManagerApiProvider.get(), categoryManagerProvider.get(), resourcesProvider.get(), loggerProvider.get());
  }

  public static SearchModule_ProvideSearchInfoManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RecommendedJobsDataSource> recommendedJobsDataSourceProvider,
      Provider<JobsProfileLocalitiesManagerApi> jobsProfileLocalitiesManagerApiProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider) {
    return new SearchModule_ProvideSearchInfoManagerFactory(wrapperProvider, sessionManagerProvider, recommendedJobsDataSourceProvider, jobsProfileLocalitiesManagerApiProvider, categoryManagerProvider, resourcesProvider, loggerProvider);
  }

  public static SearchInfoManager provideSearchInfoManager(FenreVelWrapper wrapper,
      SessionManager sessionManager, RecommendedJobsDataSource recommendedJobsDataSource,
      JobsProfileLocalitiesManagerApi jobsProfileLocalitiesManagerApi,
      CategoryManager categoryManager, Resources resources, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither this method nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchInfoManager(wrapper, sessionManager, recommendedJobsDataSource, jobsProfileLocalitiesManagerApi, categoryManager, resources, logger));
  }
}
