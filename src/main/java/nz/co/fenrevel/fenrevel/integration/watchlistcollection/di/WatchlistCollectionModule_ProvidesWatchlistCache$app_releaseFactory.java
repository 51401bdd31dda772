/*
 * Builds the watchlist cache for Dagger. get() resolves the database and passes it, with the
 * module, to the static provide method. That method hands the work to the module and throws a
 * NullPointerException if the module returns null. The constructor is private, so factories come
 * only from create(). get() holds no instance, so each call asks the module for a cache again.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;

/**
 * Provides the watchlist cache over the app's database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory implements Factory<WatchlistCacheable> {
  private final WatchlistCollectionModule module;

  private final Provider<Database> databaseProvider;

  private WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory(WatchlistCollectionModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchlistCacheable get() {
    // The cache is bound as WatchlistCacheable, so injected consumers see only that interface and
    // not the class behind it.
    return providesWatchlistCache$app_release(module, databaseProvider.get());
  }

  public static WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory create(WatchlistCollectionModule module, Provider<Database> databaseProvider) {
    return new WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory(module, databaseProvider);
  }

  public static WatchlistCacheable providesWatchlistCache$app_release(WatchlistCollectionModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.providesWatchlistCache$app_release(database));
  }
}
