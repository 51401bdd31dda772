/*
 * Supplies RecentSearchRepository instances for Dagger by combining five providers: the recent
 * search data source, search info manager, favourite search repository, remote config and
 * parameter list config. The constructor only stores the providers, and nothing is resolved until
 * get. get asks each provider once and passes the values to newInstance in constructor order,
 * producing a new repository per call. create wraps the constructor as a static entry point.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;

public final class RecentSearchRepository_Factory implements Factory<RecentSearchRepository> {
  private final Provider<RecentSearchDataSource> recentSearchDataSourceProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<FavouriteSearchRepository> favouriteSearchRepositoryProvider;

  /**
   * Holds the RemoteConfig source that newInstance receives as its fourth argument, appConfig.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  public RecentSearchRepository_Factory(
      Provider<RecentSearchDataSource> recentSearchDataSourceProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouriteSearchRepository> favouriteSearchRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.recentSearchDataSourceProvider = recentSearchDataSourceProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.favouriteSearchRepositoryProvider = favouriteSearchRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // Each provider is asked once per call, left to right. Because all five types differ, an
    // argument placed out of order fails to compile rather than binding silently to the wrong
    // parameter.
    return newInstance(recentSearchDataSourceProvider.get(), searchInfoManagerProvider.get(), favouriteSearchRepositoryProvider.get(), appConfigProvider.get(), parameterListConfigProvider.get());
  }

  public static RecentSearchRepository_Factory create(
      Provider<RecentSearchDataSource> recentSearchDataSourceProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouriteSearchRepository> favouriteSearchRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    return new RecentSearchRepository_Factory(recentSearchDataSourceProvider, searchInfoManagerProvider, favouriteSearchRepositoryProvider, appConfigProvider, parameterListConfigProvider);
  }

  /** Proxies {@link RecentSearchRepository#RecentSearchRepository(RecentSearchDataSource, SearchInfoManager, FavouriteSearchRepository, RemoteConfig, ParameterListConfig)}. */
  public static RecentSearchRepository newInstance(
      RecentSearchDataSource recentSearchDataSource, SearchInfoManager searchInfoManager,
      FavouriteSearchRepository favouriteSearchRepository, RemoteConfig appConfig,
      ParameterListConfig parameterListConfig) {
    // Calls the constructor with no caching, so any sharing of one repository has to be arranged
    // outside this factory.
    return new RecentSearchRepository(recentSearchDataSource, searchInfoManager, favouriteSearchRepository, appConfig, parameterListConfig);
  }
}
