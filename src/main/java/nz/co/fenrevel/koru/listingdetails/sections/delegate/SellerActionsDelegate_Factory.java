/*
 * Supplies SellerActionsDelegate instances from five providers: a navigation event store, a
 * coroutine dispatcher, a listing repository, a logger and a seller actions mapper. create stores
 * the providers without calling them. Each get() resolves all five and passes them through
 * newInstance to the delegate constructor. Whether delegates built by separate get() calls share a
 * repository or logger depends on how those providers are scoped, not on this factory.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.SellerActionsMapper;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SellerActionsDelegate_Factory implements Factory<SellerActionsDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ListingRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SellerActionsMapper> sellerActionsMapperProvider;

  /**
   * The constructor is private and only reachable through create; the providers are stored in the
   * same order as the delegate constructor parameters.
   */
  private SellerActionsDelegate_Factory(Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<SellerActionsMapper> sellerActionsMapperProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.sellerActionsMapperProvider = sellerActionsMapperProvider;
  }

  @Override
  public SellerActionsDelegate get() {
    // Resolves store, dispatcher, repository, logger and mapper in that order. If any provider
    // throws, no delegate is built and the exception reaches the caller of get().
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), repositoryProvider.get(), loggerProvider.get(), sellerActionsMapperProvider.get());
  }

  public static SellerActionsDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<SellerActionsMapper> sellerActionsMapperProvider) {
    return new SellerActionsDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, repositoryProvider, loggerProvider, sellerActionsMapperProvider);
  }

  /**
   * Builds a delegate from five values already resolved, in the same order get() uses.
   */
  public static SellerActionsDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher, ListingRepository repository, Logger logger,
      SellerActionsMapper sellerActionsMapper) {
    return new SellerActionsDelegate(navigationEventStore, ioDispatcher, repository, logger, sellerActionsMapper);
  }
}
