/*
 * Supplies OtherOptionsSectionDelegate objects through the Dagger Factory interface. It draws a
 * navigation event store, a coroutine dispatcher, a category manager and a watchlist use case from
 * four providers. create is the public entry point that captures the providers. get() resolves all
 * four at call time and passes them through newInstance to the delegate constructor. Because this
 * happens inside get(), the scoping of each provider decides whether delegates share these
 * collaborators.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;

@Instrumented
public final class OtherOptionsSectionDelegate_Factory implements Factory<OtherOptionsSectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<WatchlistUseCase> watchListUseCaseProvider;

  /**
   * This is only reachable through create. Keeping the providers rather than their values means no
   * dependency is resolved until a delegate is asked for.
   */
  private OtherOptionsSectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<WatchlistUseCase> watchListUseCaseProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.watchListUseCaseProvider = watchListUseCaseProvider;
  }

  @Override
  public OtherOptionsSectionDelegate get() {
    // Resolves the four providers left to right and passes them in the same order the delegate
    // constructor takes them; each call returns a newly built delegate.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), categoryManagerProvider.get(), watchListUseCaseProvider.get());
  }

  public static OtherOptionsSectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<WatchlistUseCase> watchListUseCaseProvider) {
    return new OtherOptionsSectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, categoryManagerProvider, watchListUseCaseProvider);
  }

  /**
   * Builds a delegate straight from resolved values, for callers that already hold them and need
   * no providers.
   */
  public static OtherOptionsSectionDelegate newInstance(
      NavigationEventStore navigationEventStore, CoroutineDispatcher ioDispatcher,
      CategoryManager categoryManager, WatchlistUseCase watchListUseCase) {
    return new OtherOptionsSectionDelegate(navigationEventStore, ioDispatcher, categoryManager, watchListUseCase);
  }
}
