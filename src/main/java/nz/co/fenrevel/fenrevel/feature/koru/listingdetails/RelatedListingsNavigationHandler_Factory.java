/*
 * Builds RelatedListingsNavigationHandler objects for Dagger, each wired with a
 * WatchlistCollectionManagerUI taken from a provider held by the factory. Unlike the
 * dependency-free factories, create() returns a new factory on each call rather than a shared one.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;

@Instrumented
public final class RelatedListingsNavigationHandler_Factory implements Factory<RelatedListingsNavigationHandler> {
  private final Provider<WatchlistCollectionManagerUI> watchlistManagerProvider;

  private RelatedListingsNavigationHandler_Factory(
      Provider<WatchlistCollectionManagerUI> watchlistManagerProvider) {
    this.watchlistManagerProvider = watchlistManagerProvider;
  }

  @Override
  public RelatedListingsNavigationHandler get() {
    // The provider is resolved at call time, and its value is passed straight to the constructor
    // of a new handler.
    return newInstance(watchlistManagerProvider.get());
  }

  public static RelatedListingsNavigationHandler_Factory create(
      Provider<WatchlistCollectionManagerUI> watchlistManagerProvider) {
    return new RelatedListingsNavigationHandler_Factory(watchlistManagerProvider);
  }

  public static RelatedListingsNavigationHandler newInstance(WatchlistCollectionManagerUI watchlistManager) {
    return new RelatedListingsNavigationHandler(watchlistManager);
  }
}
