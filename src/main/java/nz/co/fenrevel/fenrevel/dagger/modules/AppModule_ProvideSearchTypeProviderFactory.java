/*
 * Produces an Optional of SearchTypeProvider by calling provideSearchTypeProvider on a held
 * AppModule instance with a SearchInfoManager, a RecentSearchManager and a ParameterListConfig.
 * get() resolves the three providers left to right on each call and passes the module plus those
 * values to the static proxy. The proxy rejects a null Optional but lets an empty Optional
 * through, so consumers must handle absence themselves.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Optional;

import nz.co.fenrevel.favourites.api.SearchTypeProvider;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;

@Instrumented
public final class AppModule_ProvideSearchTypeProviderFactory implements Factory<Optional<SearchTypeProvider>> {
  /**
   * Required because provideSearchTypeProvider is an instance method. A null module surfaces only
   * when get() runs.
   */
  private final AppModule module;

  /**
   * Name kept as spelled. It supplies the SearchInfoManager and is resolved first in get().
   */
  private final Provider<SearchInfoManager> searchInfoMangerProvider;

  /**
   * Resolved second, after the search info manager.
   */
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  /**
   * Resolved last. If an earlier provider throws, this one is never asked.
   */
  private final Provider<ParameterListConfig> parameterListConfigProvider;

  private AppModule_ProvideSearchTypeProviderFactory(AppModule module,
      Provider<SearchInfoManager> searchInfoMangerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.module = module;
    this.searchInfoMangerProvider = searchInfoMangerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public Optional<SearchTypeProvider> get() {
    // Each call fetches all three dependencies anew and invokes the module again. No Optional is
    // cached between calls.
    return provideSearchTypeProvider(module, searchInfoMangerProvider.get(), recentSearchManagerProvider.get(), parameterListConfigProvider.get());
  }

  public static AppModule_ProvideSearchTypeProviderFactory create(AppModule module,
      Provider<SearchInfoManager> searchInfoMangerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    return new AppModule_ProvideSearchTypeProviderFactory(module, searchInfoMangerProvider, recentSearchManagerProvider, parameterListConfigProvider);
  }

  /** Proxies {@link AppModule#provideSearchTypeProvider(SearchInfoManager, RecentSearchManager, ParameterListConfig)}. */
  public static Optional<SearchTypeProvider> provideSearchTypeProvider(AppModule instance,
      SearchInfoManager searchInfoManger, RecentSearchManager recentSearchManager,
      ParameterListConfig parameterListConfig) {
    // checkNotNullFromProvides checks only the Optional reference. Optional.empty() is non-null
    // and is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchTypeProvider(searchInfoManger, recentSearchManager, parameterListConfig));
  }
}
