/*
 * Produces BidSectionNavigationHandler objects from four providers: bid history navigation,
 * place-bid logging, the listing repository and the session manager. create() stores the providers
 * without calling them, so their objects are resolved only when get() runs. Each get() returns a
 * newly constructed handler, and newInstance lets callers that already hold the four objects build
 * one without providers.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.bidhistory.api.BidHistoryNavigator;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;

@Instrumented
public final class BidSectionNavigationHandler_Factory implements Factory<BidSectionNavigationHandler> {
  private final Provider<BidHistoryNavigator> bidHistoryNavigatorProvider;

  private final Provider<PlaceBidLogging> placeBidLoggingProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so create() is the way in. No argument is checked for null here, so a null provider
   * is stored and only fails with a NullPointerException once get() dereferences it.
   */
  private BidSectionNavigationHandler_Factory(
      Provider<BidHistoryNavigator> bidHistoryNavigatorProvider,
      Provider<PlaceBidLogging> placeBidLoggingProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bidHistoryNavigatorProvider = bidHistoryNavigatorProvider;
    this.placeBidLoggingProvider = placeBidLoggingProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BidSectionNavigationHandler get() {
    // Providers are invoked in parameter order, left to right. An exception from any one of them
    // stops the rest, and no handler is built.
    return newInstance(bidHistoryNavigatorProvider.get(), placeBidLoggingProvider.get(), listingRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BidSectionNavigationHandler_Factory create(
      Provider<BidHistoryNavigator> bidHistoryNavigatorProvider,
      Provider<PlaceBidLogging> placeBidLoggingProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BidSectionNavigationHandler_Factory(bidHistoryNavigatorProvider, placeBidLoggingProvider, listingRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Proxies {@link BidSectionNavigationHandler#BidSectionNavigationHandler}
   */
  public static BidSectionNavigationHandler newInstance(BidHistoryNavigator bidHistoryNavigator, PlaceBidLogging placeBidLogging, ListingRepositoryApi listingRepository, SessionManager sessionManager) {
    // Takes objects that are already resolved, so this path touches none of the stored providers.
    return new BidSectionNavigationHandler(bidHistoryNavigator, placeBidLogging, listingRepository, sessionManager);
  }
}
