/*
 * Builds a WatchlistRepositoryApi for injection from five dependencies: a watchlist cache, a
 * watchlist data source, a WatchlistIncrementable, a collection cache and a coroutine dispatcher.
 * create stores one provider for each. Each get() resolves all five in that order and passes them
 * to provideWatchlistRepository on WatchlistExposingModule.INSTANCE, and a null result is
 * rejected. The static provideWatchlistRepository lets callers that already hold the five values
 * skip the providers.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;

/**
 * None of the five providers is resolved at construction, so a dependency that cannot yet be built
 * only fails when get() is first called.
 */
@Instrumented
public final class WatchlistExposingModule_ProvideWatchlistRepositoryFactory implements Factory<WatchlistRepositoryApi> {
  private final Provider<WatchlistCacheable> watchlistCacheProvider;

  private final Provider<WatchlistDataSource> dataSourceProvider;

  private final Provider<WatchlistIncrementable> watchlistIncrementableProvider;

  private final Provider<CollectionCache> collectionCacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The parameter order here, in create and in provideWatchlistRepository must stay aligned. Three
   * of the five parameters share a watchlist-related type family, and swapping two of the same
   * type would still compile.
   */
  private WatchlistExposingModule_ProvideWatchlistRepositoryFactory(
      Provider<WatchlistCacheable> watchlistCacheProvider,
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
  public WatchlistRepositoryApi get() {
    // The arguments are resolved left to right, so the watchlist cache is obtained before the data
    // source and the dispatcher last. Any provider that throws stops the build before the later
    // ones run.
    return provideWatchlistRepository(watchlistCacheProvider.get(), dataSourceProvider.get(), watchlistIncrementableProvider.get(), collectionCacheProvider.get(), dispatcherProvider.get());
  }

  public static WatchlistExposingModule_ProvideWatchlistRepositoryFactory create(
      Provider<WatchlistCacheable> watchlistCacheProvider,
      Provider<WatchlistDataSource> dataSourceProvider,
      Provider<WatchlistIncrementable> watchlistIncrementableProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WatchlistExposingModule_ProvideWatchlistRepositoryFactory(watchlistCacheProvider, dataSourceProvider, watchlistIncrementableProvider, collectionCacheProvider, dispatcherProvider);
  }

  public static WatchlistRepositoryApi provideWatchlistRepository(
      WatchlistCacheable watchlistCache, WatchlistDataSource dataSource,
      WatchlistIncrementable watchlistIncrementable, CollectionCache collectionCache,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never gets a null repository.
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideWatchlistRepository(watchlistCache, dataSource, watchlistIncrementable, collectionCache, dispatcher));
  }
}
