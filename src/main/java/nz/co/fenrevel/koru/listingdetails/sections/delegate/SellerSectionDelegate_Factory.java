package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;

/**
 * Produces SellerSectionDelegate instances from a navigation event store provider and a coroutine
 * dispatcher provider. create stores both providers. get() resolves them on each call and passes
 * them to newInstance, which runs the delegate constructor.
 */
@Instrumented
public final class SellerSectionDelegate_Factory implements Factory<SellerSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so create is the way to get a factory; nothing is resolved at this
   * point.
   */
  private SellerSectionDelegate_Factory(Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SellerSectionDelegate get() {
    // The store is passed before the dispatcher, as the delegate constructor expects; every call
    // yields a new delegate.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static SellerSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SellerSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider);
  }

  public static SellerSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher) {
    return new SellerSectionDelegate(navigationEventStore, ioDispatcher);
  }
}
