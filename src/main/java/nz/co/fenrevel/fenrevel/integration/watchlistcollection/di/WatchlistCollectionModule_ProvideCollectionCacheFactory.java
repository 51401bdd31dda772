/*
 * Exposes the module's provideCollectionCache as the CollectionCache binding; it needs nothing but
 * the module, and get goes straight to the static helper.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.data.cache.CollectionCache;

@Instrumented
public final class WatchlistCollectionModule_ProvideCollectionCacheFactory implements Factory<CollectionCache> {
  private final WatchlistCollectionModule module;

  private WatchlistCollectionModule_ProvideCollectionCacheFactory(
      WatchlistCollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionCache get() {
    return provideCollectionCache(module);
  }

  public static WatchlistCollectionModule_ProvideCollectionCacheFactory create(
      WatchlistCollectionModule module) {
    return new WatchlistCollectionModule_ProvideCollectionCacheFactory(module);
  }

  public static CollectionCache provideCollectionCache(WatchlistCollectionModule instance) {
    // Each call asks the module again, and a null result throws here; a single shared cache would
    // have to come from the module or from the binding's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionCache());
  }
}
