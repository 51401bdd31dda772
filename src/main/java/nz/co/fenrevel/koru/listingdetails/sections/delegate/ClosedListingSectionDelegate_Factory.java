/*
 * Builds ClosedListingSectionDelegate objects from the same two provider types as the lost-summary
 * and buyer-protection factories: a NavigationEventStore and a CoroutineDispatcher. create stores
 * them; each get() reads both in constructor order and passes them to newInstance, so every call
 * constructs a new delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;

@Instrumented
public final class ClosedListingSectionDelegate_Factory implements Factory<ClosedListingSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private; only create calls this, and neither provider is queried until get().
   */
  private ClosedListingSectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClosedListingSectionDelegate get() {
    // Event store first, dispatcher second; the distinct types make a swapped order fail to
    // compile.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static ClosedListingSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClosedListingSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static ClosedListingSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher) {
    return new ClosedListingSectionDelegate(navigationEventStore, ioDispatcher);
  }
}
