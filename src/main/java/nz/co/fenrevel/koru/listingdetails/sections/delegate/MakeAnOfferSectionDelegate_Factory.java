/*
 * Builds MakeAnOfferSectionDelegate objects from providers of a NavigationEventStore, a
 * CoroutineDispatcher, a BuyerOfferStateMapper and a SessionManager. create stores the four
 * providers without querying them. Each get() calls them once, left to right, and forwards the
 * values to newInstance, which invokes the constructor. Nothing is cached, so each get() yields a
 * new delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.BuyerOfferStateMapper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MakeAnOfferSectionDelegate_Factory implements Factory<MakeAnOfferSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  /**
   * Second here, before the mapper, unlike the bid and buy-now factories where the mapper comes
   * before it; argument positions follow this constructor, and the distinct types make a wrong
   * order fail to compile.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BuyerOfferStateMapper> mapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private MakeAnOfferSectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BuyerOfferStateMapper> mapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MakeAnOfferSectionDelegate get() {
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), mapperProvider.get(), sessionManagerProvider.get());
  }

  public static MakeAnOfferSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BuyerOfferStateMapper> mapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MakeAnOfferSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, mapperProvider, sessionManagerProvider);
  }

  /**
   * Static path that takes all four dependencies directly, in the same order get() uses.
   */
  public static MakeAnOfferSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher, BuyerOfferStateMapper mapper, SessionManager sessionManager) {
    return new MakeAnOfferSectionDelegate(navigationEventStore, ioDispatcher, mapper, sessionManager);
  }
}
