/*
 * Builds SellingSummarySectionDelegate instances from providers of a navigation event store, a
 * coroutine dispatcher, a listing status mapper and a RemoteConfig. create keeps the four
 * providers. Each get() resolves them at call time and passes the values through newInstance to
 * the delegate constructor. Because RemoteConfig is read through a provider, each delegate
 * receives whatever instance that provider returns when get() runs.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper;

@Instrumented
public final class SellingSummarySectionDelegate_Factory implements Factory<SellingSummarySectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ListingStatusMapper> listingStatusMapperProvider;

  /**
   * This holds a RemoteConfig provider despite its name.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * The constructor is private and only reachable through create; the parameter order matches the
   * delegate constructor and must stay the same across create, get() and newInstance.
   */
  private SellingSummarySectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.listingStatusMapperProvider = listingStatusMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SellingSummarySectionDelegate get() {
    // Resolves store, dispatcher, status mapper and config in that order; each call builds a new
    // delegate.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), listingStatusMapperProvider.get(), appConfigProvider.get());
  }

  public static SellingSummarySectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new SellingSummarySectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, listingStatusMapperProvider, appConfigProvider);
  }

  /**
   * Builds a delegate from resolved values, for callers that already hold all four.
   */
  public static SellingSummarySectionDelegate newInstance(
      NavigationEventStore navigationEventStore, CoroutineDispatcher ioDispatcher,
      ListingStatusMapper listingStatusMapper, RemoteConfig appConfig) {
    return new SellingSummarySectionDelegate(navigationEventStore, ioDispatcher, listingStatusMapper, appConfig);
  }
}
