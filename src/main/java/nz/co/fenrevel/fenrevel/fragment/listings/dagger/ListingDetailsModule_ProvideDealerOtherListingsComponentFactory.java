/*
 * Dagger factory for the DealerOtherListingsComponent that ListingDetailsModule provides. It holds
 * the module plus three providers, for analytics, the session manager and a WatchlistManager. On
 * every get() it resolves all three and passes them to the module method, so each call builds its
 * arguments anew and runs the module method again.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings.DealerOtherListingsComponent;
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.WatchlistManager;
import nz.co.fenrevel.session.api.SessionManager;

public final class ListingDetailsModule_ProvideDealerOtherListingsComponentFactory implements Factory<DealerOtherListingsComponent> {
  private final ListingDetailsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the WatchlistManager passed as the module method's third argument.
   */
  private final Provider<WatchlistManager> watchlistComponentProvider;

  public ListingDetailsModule_ProvideDealerOtherListingsComponentFactory(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistManager> watchlistComponentProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.watchlistComponentProvider = watchlistComponentProvider;
  }

  @Override
  public DealerOtherListingsComponent get() {
    // The providers are read in the order analytics, session manager, watchlist manager, matching
    // the module method's parameter order.
    return provideDealerOtherListingsComponent(module, analyticsProvider.get(), sessionManagerProvider.get(), watchlistComponentProvider.get());
  }

  /**
   * Static alternative to the constructor with the same four arguments; it stores the providers
   * without calling them, so no dependency is resolved until get().
   */
  public static ListingDetailsModule_ProvideDealerOtherListingsComponentFactory create(
      ListingDetailsModule module, Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistManager> watchlistComponentProvider) {
    return new ListingDetailsModule_ProvideDealerOtherListingsComponentFactory(module, analyticsProvider, sessionManagerProvider, watchlistComponentProvider);
  }

  public static DealerOtherListingsComponent provideDealerOtherListingsComponent(
      ListingDetailsModule instance, Analytics analytics, SessionManager sessionManager,
      WatchlistManager watchlistComponent) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDealerOtherListingsComponent(analytics, sessionManager, watchlistComponent));
  }
}
