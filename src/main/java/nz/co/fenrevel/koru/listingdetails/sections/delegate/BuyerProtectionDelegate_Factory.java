/*
 * Builds BuyerProtectionDelegate objects from a NavigationEventStore provider and a
 * CoroutineDispatcher provider. create stores both; every get() pulls one value from each, event
 * store first, and passes them to newInstance.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;

@Instrumented
public final class BuyerProtectionDelegate_Factory implements Factory<BuyerProtectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private; create is the only route, and it calls neither provider.
   */
  private BuyerProtectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BuyerProtectionDelegate get() {
    // Nothing is cached, so repeated calls construct separate delegates even if the providers
    // return shared values.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static BuyerProtectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BuyerProtectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider);
  }

  /**
   * Takes the two dependencies directly, bypassing the providers.
   */
  public static BuyerProtectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher) {
    return new BuyerProtectionDelegate(navigationEventStore, ioDispatcher);
  }
}
