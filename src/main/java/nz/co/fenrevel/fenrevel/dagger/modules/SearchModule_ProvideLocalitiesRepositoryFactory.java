/*
 * Supplies a LocalitiesRepository by combining a FenreVelWrapper with a LocalitiesCache and
 * handing both to SearchModule.INSTANCE.provideLocalitiesRepository. The factory holds the two
 * providers given to create() and resolves both on each get(). The static proxy lets the
 * repository be built directly from ready values, without any providers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Binds LocalitiesRepository from the FenreVelWrapper and LocalitiesCache providers, in that order.
 */
@Instrumented
public final class SearchModule_ProvideLocalitiesRepositoryFactory
    implements Factory<LocalitiesRepository> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<LocalitiesCache> localitiesCacheProvider;

  /**
   * Private; only create() builds the factory, and it resolves neither provider.
   */
  private SearchModule_ProvideLocalitiesRepositoryFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<LocalitiesCache> localitiesCacheProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.localitiesCacheProvider = localitiesCacheProvider;
  }

  @Override
  public LocalitiesRepository get() {
    // The wrapper provider runs before the cache provider; if it throws, the cache is never
    // requested.
    return provideLocalitiesRepository(fenreVelWrapperProvider.get(), localitiesCacheProvider.get());
  }

  public static SearchModule_ProvideLocalitiesRepositoryFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<LocalitiesCache> localitiesCacheProvider) {
    return new SearchModule_ProvideLocalitiesRepositoryFactory(fenreVelWrapperProvider, localitiesCacheProvider);
  }

  /**
   * Proxies {@link SearchModule#provideLocalitiesRepository(FenreVelWrapper, LocalitiesCache)}.
   */
  public static LocalitiesRepository provideLocalitiesRepository(FenreVelWrapper fenreVelWrapper, LocalitiesCache localitiesCache) {
    // Throws NullPointerException if the module returns null rather than a repository.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocalitiesRepository(fenreVelWrapper, localitiesCache));
  }
}
