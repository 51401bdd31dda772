/*
 * Dagger factory that builds WatchlistRepository objects from five providers: a watchlist cache, a
 * data source, an incrementable, a collection cache and a coroutine dispatcher. create stores the
 * providers, and the private constructor means create is the only way to make a factory. Each get
 * call resolves all five providers in field order and passes the results to newInstance, which
 * calls the repository constructor with the same argument order. The factory keeps no other state,
 * so whether two repositories share dependencies depends only on what the providers return.
 */
package nz.co.fenrevel.watchlist.watchlist.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.data.cache.CollectionCache;

@Instrumented
public final class WatchlistRepository_Factory implements Factory<WatchlistRepository> {
  private final Provider<WatchlistCacheable> watchlistCacheProvider;

  private final Provider<WatchlistDataSource> dataSourceProvider;

  private final Provider<WatchlistIncrementable> watchlistIncrementableProvider;

  private final Provider<CollectionCache> collectionCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private WatchlistRepository_Factory(Provider<WatchlistCacheable> watchlistCacheProvider,
      Provider<WatchlistDataSource> dataSourceProvider,
      Provider<WatchlistIncrementable> watchlistIncrementableProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.watchlistCacheProvider = watchlistCacheProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.watchlistIncrementableProvider = watchlistIncrementableProvider;
    this.collectionCacheProvider = collectionCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WatchlistRepository get() {
    // Every provider is asked again on every call, so a provider that makes new objects gives each
    // repository its own dependencies.
    return newInstance(watchlistCacheProvider.get(), dataSourceProvider.get(), watchlistIncrementableProvider.get(), collectionCacheProvider.get(), dispatcherProvider.get());
  }

  public static WatchlistRepository_Factory create(
      Provider<WatchlistCacheable> watchlistCacheProvider,
      Provider<WatchlistDataSource> dataSourceProvider,
      Provider<WatchlistIncrementable> watchlistIncrementableProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WatchlistRepository_Factory(watchlistCacheProvider, dataSourceProvider, watchlistIncrementableProvider, collectionCacheProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the WatchlistRepository constructor; all five parameter types
   * differ, so a swapped pair fails to compile instead of wiring the wrong dependency.
   */
  public static WatchlistRepository newInstance(WatchlistCacheable watchlistCache,
      WatchlistDataSource dataSource, WatchlistIncrementable watchlistIncrementable,
      CollectionCache collectionCache, CoroutineDispatcher dispatcher) {
    return new WatchlistRepository(watchlistCache, dataSource, watchlistIncrementable, collectionCache, dispatcher);
  }
}
