/*
 * Produces PhotoSectionDelegate instances from two providers, a navigation event store and a
 * coroutine dispatcher. create holds the providers, and get() resolves both and hands them to
 * newInstance, which builds the delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;

@Instrumented
public final class PhotoSectionDelegate_Factory implements Factory<PhotoSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so callers go through create; nothing is resolved until get() is
   * called.
   */
  private PhotoSectionDelegate_Factory(Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhotoSectionDelegate get() {
    // The store comes first, then the dispatcher, which is the order newInstance and the delegate
    // constructor expect; every call returns a new delegate.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static PhotoSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider);
  }

  public static PhotoSectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher) {
    return new PhotoSectionDelegate(navigationEventStore, ioDispatcher);
  }
}
