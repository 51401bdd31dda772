/*
 * Supplies the JobsSearchesRepository binding from seven dependencies: recent searches, the jobs
 * favourite data source, session, categories, the FenreVelWrapper, an Android Context and the
 * parameter list config. create() captures their providers, get() resolves them, and the static
 * proxy forwards the values to SearchModule.INSTANCE.provideJobsSearchStoreRepositoryInterface and
 * rejects a null result. None of the parameters is marked @Nullable.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobsFavouriteDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory implements Factory<JobsSearchesRepository> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  /**
   * Each field keeps a provider unresolved until get(); the fields mirror, in order, the module
   * method's parameters.
   */
  private final Provider<JobsFavouriteDataSource> jobsFavouriteDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  /**
   * Private, so the graph must go through create(); it only stores providers.
   */
  private SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory(Provider<RecentSearchManager> recentSearchManagerProvider, Provider<JobsFavouriteDataSource> jobsFavouriteDataSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<Context> contextProvider, Provider<ParameterListConfig> parameterListConfigProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.jobsFavouriteDataSourceProvider = jobsFavouriteDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.contextProvider = contextProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public JobsSearchesRepository get() {
    // All seven providers are called on each get(), left to right; an exception from one stops the
    // rest and no repository is built. For example, if the context provider throws, the wrapper
    // provider has already been called but the parameter list config provider has not.
    return provideJobsSearchStoreRepositoryInterface(recentSearchManagerProvider.get(), jobsFavouriteDataSourceProvider.get(), sessionManagerProvider.get(), categoryManagerProvider.get(), wrapperProvider.get(), contextProvider.get(), parameterListConfigProvider.get());
  }

  public static SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory create(Provider<RecentSearchManager> recentSearchManagerProvider, Provider<JobsFavouriteDataSource> jobsFavouriteDataSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<Context> contextProvider, Provider<ParameterListConfig> parameterListConfigProvider) {
    // A new factory per call; factories built from the same providers share nothing but those
    // providers.
    return new SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory(recentSearchManagerProvider, jobsFavouriteDataSourceProvider, sessionManagerProvider, categoryManagerProvider, wrapperProvider, contextProvider, parameterListConfigProvider);
  }

  /**
   * Proxies {@link SearchModule#provideJobsSearchStoreRepositoryInterface(RecentSearchManager, JobsFavouriteDataSource, SessionManager, CategoryManager, FenreVelWrapper, Context, ParameterListConfig)}.
   */
  public static JobsSearchesRepository provideJobsSearchStoreRepositoryInterface(RecentSearchManager recentSearchManager, JobsFavouriteDataSource jobsFavouriteDataSource, SessionManager sessionManager, CategoryManager categoryManager, FenreVelWrapper wrapper, Context context, ParameterListConfig parameterListConfig) {
    // Returns the module's repository unchanged, but throws a NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsSearchStoreRepositoryInterface(recentSearchManager, jobsFavouriteDataSource, sessionManager, categoryManager, wrapper, context, parameterListConfig));
  }
}
