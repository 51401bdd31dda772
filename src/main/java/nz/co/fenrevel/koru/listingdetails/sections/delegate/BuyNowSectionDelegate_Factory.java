/*
 * Builds BuyNowSectionDelegate objects from providers of a NavigationEventStore, a
 * DefaultBuyNowMapper, a SessionManager and a CoroutineDispatcher. create only stores the
 * providers. Each get() calls them once apiece, left to right, and passes the values to
 * newInstance, which invokes the constructor. Each get() therefore returns a new delegate, and
 * none is kept.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBuyNowMapper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BuyNowSectionDelegate_Factory implements Factory<BuyNowSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<DefaultBuyNowMapper> mapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Fourth in this constructor, after the session manager, where the bid delegate takes it third;
   * keep the order aligned with this class's constructor when editing.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private BuyNowSectionDelegate_Factory(Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<DefaultBuyNowMapper> mapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.mapperProvider = mapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BuyNowSectionDelegate get() {
    return newInstance(navigationEventStoreProvider.get(), mapperProvider.get(), sessionManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static BuyNowSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<DefaultBuyNowMapper> mapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BuyNowSectionDelegate_Factory(navigationEventStoreProvider, mapperProvider, sessionManagerProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely; the argument order is event store, mapper, session manager,
   * dispatcher.
   */
  public static BuyNowSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      DefaultBuyNowMapper mapper, SessionManager sessionManager, CoroutineDispatcher ioDispatcher) {
    return new BuyNowSectionDelegate(navigationEventStore, mapper, sessionManager, ioDispatcher);
  }
}
