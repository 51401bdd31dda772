/*
 * Builds BidSectionDelegate objects from four providers: a NavigationEventStore, a
 * DefaultBidMapper, a CoroutineDispatcher and a SessionManager. create captures the providers
 * without calling them. Each get() then draws one value from every provider, in constructor order,
 * and hands them to newInstance. No instance is held, so repeated get() calls each construct a
 * fresh delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BidSectionDelegate_Factory implements Factory<BidSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<DefaultBidMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private; reached only through create, which passes the providers straight through.
   */
  private BidSectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<DefaultBidMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BidSectionDelegate get() {
    // The dispatcher is the third argument here, whereas BuyNowSectionDelegate takes it fourth;
    // the order must follow this constructor's own parameter list.
    return newInstance(navigationEventStoreProvider.get(), mapperProvider.get(), ioDispatcherProvider.get(), sessionManagerProvider.get());
  }

  public static BidSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<DefaultBidMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BidSectionDelegate_Factory(navigationEventStoreProvider, mapperProvider, ioDispatcherProvider, sessionManagerProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies.
   */
  public static BidSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      DefaultBidMapper mapper, CoroutineDispatcher ioDispatcher, SessionManager sessionManager) {
    return new BidSectionDelegate(navigationEventStore, mapper, ioDispatcher, sessionManager);
  }
}
