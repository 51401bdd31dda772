/*
 * Builds NoticeSectionDelegate instances for Dagger from three providers: a navigation event
 * store, a coroutine dispatcher and a notice section state mapper. create wraps the providers in a
 * factory. Each get() call asks every provider for a value and passes the three values to
 * newInstance, which calls the delegate constructor directly. newInstance can also be called on
 * its own when the values are already in hand.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.NoticeSectionStateMapper;

@Instrumented
public final class NoticeSectionDelegate_Factory implements Factory<NoticeSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NoticeSectionStateMapper> mapperProvider;

  /**
   * The constructor is private, so create is the only way to get a factory; the providers are
   * stored as given and are not asked for anything until get() runs.
   */
  private NoticeSectionDelegate_Factory(Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NoticeSectionStateMapper> mapperProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NoticeSectionDelegate get() {
    // The providers are read in constructor order: store, then dispatcher, then mapper. Each call
    // builds a new delegate, even if the providers return shared objects.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), mapperProvider.get());
  }

  public static NoticeSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NoticeSectionStateMapper> mapperProvider) {
    return new NoticeSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, mapperProvider);
  }

  public static NoticeSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher, NoticeSectionStateMapper mapper) {
    return new NoticeSectionDelegate(navigationEventStore, ioDispatcher, mapper);
  }
}
