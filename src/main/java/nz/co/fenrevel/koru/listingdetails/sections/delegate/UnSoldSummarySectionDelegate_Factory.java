/*
 * Creates UnSoldSummarySectionDelegate objects for Dagger from providers of a
 * NavigationEventStore, a ListingStatusMapper and a CoroutineDispatcher. create() wraps the three
 * providers in a new factory. get() reads each provider once per call and forwards the values
 * through newInstance() to the delegate constructor. Hand wiring can call newInstance() directly
 * with concrete values.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper;

@Instrumented
public final class UnSoldSummarySectionDelegate_Factory implements Factory<UnSoldSummarySectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<ListingStatusMapper> listingStatusMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UnSoldSummarySectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.listingStatusMapperProvider = listingStatusMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UnSoldSummarySectionDelegate get() {
    // Providers are queried in declaration order on every call, so each get() yields a new
    // delegate even if the providers themselves return shared objects.
    return newInstance(navigationEventStoreProvider.get(), listingStatusMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static UnSoldSummarySectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<ListingStatusMapper> listingStatusMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each create() call builds a separate factory; nothing is cached here, unlike the no-argument
    // factories in this package that hand back one shared instance.
    return new UnSoldSummarySectionDelegate_Factory(navigationEventStoreProvider, listingStatusMapperProvider, ioDispatcherProvider);
  }

  public static UnSoldSummarySectionDelegate newInstance(
      NavigationEventStore navigationEventStore,
      ListingStatusMapper listingStatusMapper,
      CoroutineDispatcher ioDispatcher) {
    return new UnSoldSummarySectionDelegate(navigationEventStore, listingStatusMapper, ioDispatcher);
  }
}
