/*
 * Assembles the WatchlistUseCase from four dependencies: a WatchlistRepository, Analytics, a
 * SessionManager and a WatchlistCollectionManager. get() resolves each one from its provider in
 * that order and passes them to ListingDetailsModule.provideWatchlistComponent, whose result is
 * checked for null. The factory keeps providers, not instances, so every get() resolves all four
 * afresh and asks the module for a use case again, unless the module or the providers reuse one.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

@Instrumented
public final class ListingDetailsModule_ProvideWatchlistComponentFactory implements Factory<WatchlistUseCase> {
  private final ListingDetailsModule module;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  /**
   * Private; create() forwards its five arguments here in the same order, so the parameter order
   * must stay in step with it.
   */
  private ListingDetailsModule_ProvideWatchlistComponentFactory(ListingDetailsModule module,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider) {
    this.module = module;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
  }

  @Override
  public WatchlistUseCase get() {
    // The four providers are called left to right, one get() each, on every call to this method.
    return provideWatchlistComponent(module, watchlistRepositoryProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), watchlistCollectionManagerProvider.get());
  }

  public static ListingDetailsModule_ProvideWatchlistComponentFactory create(
      ListingDetailsModule module, Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider) {
    return new ListingDetailsModule_ProvideWatchlistComponentFactory(module, watchlistRepositoryProvider, analyticsProvider, sessionManagerProvider, watchlistCollectionManagerProvider);
  }

  public static WatchlistUseCase provideWatchlistComponent(ListingDetailsModule instance,
      WatchlistRepository watchlistRepository, Analytics analytics,
      SessionManager sessionManager, WatchlistCollectionManager watchlistCollectionManager) {
    // Throws NullPointerException when the module returns null rather than injecting a missing use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistComponent(watchlistRepository, analytics, sessionManager, watchlistCollectionManager));
  }
}
