/*
 * Builds LostSummarySectionDelegate objects from a NavigationEventStore provider and a
 * CoroutineDispatcher provider. create only keeps the providers; get() reads the event store first
 * and the dispatcher second, matching the constructor, and passes both to newInstance.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;

@Instrumented
public final class LostSummarySectionDelegate_Factory implements Factory<LostSummarySectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private LostSummarySectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LostSummarySectionDelegate get() {
    // No delegate is stored; each call returns a separately constructed one.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static LostSummarySectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LostSummarySectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already have both values.
   */
  public static LostSummarySectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher) {
    return new LostSummarySectionDelegate(navigationEventStore, ioDispatcher);
  }
}
