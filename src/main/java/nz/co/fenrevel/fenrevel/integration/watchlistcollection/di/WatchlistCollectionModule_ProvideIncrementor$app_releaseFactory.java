/*
 * Supplies a WatchlistIncrementable to Dagger by calling the module's
 * provideIncrementor$app_release with a SessionManager taken from its provider.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;

public final class WatchlistCollectionModule_ProvideIncrementor$app_releaseFactory implements Factory<WatchlistIncrementable> {
  private final WatchlistCollectionModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public WatchlistCollectionModule_ProvideIncrementor$app_releaseFactory(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchlistIncrementable get() {
    // Each get call pulls a value from the session provider and calls the module again; nothing is
    // cached here.
    return provideIncrementor$app_release(module, sessionManagerProvider.get());
  }

  public static WatchlistCollectionModule_ProvideIncrementor$app_releaseFactory create(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistCollectionModule_ProvideIncrementor$app_releaseFactory(module, sessionManagerProvider);
  }

  /**
   * Static, so the module method can be called without a factory instance, as get does.
   */
  public static WatchlistIncrementable provideIncrementor$app_release(
      WatchlistCollectionModule instance, SessionManager sessionManager) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // incrementor.
    return Preconditions.checkNotNullFromProvides(instance.provideIncrementor$app_release(sessionManager));
  }
}
