/*
 * Builds ListingViewModel instances by combining two caller-supplied identifiers with seven
 * dependencies drawn from Dagger providers. create records the providers, and get reads one value
 * from each in turn. It forwards them all to newInstance, which hands them to the ListingViewModel
 * constructor. The identifiers vary per listing, so they are not taken from the providers and must
 * be passed to get on every call.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class ListingViewModel_Factory {
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<SectionsFactory> sectionsFactoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Yields the whole Set of section delegates as one constructor argument; the wildcard lets
   * delegates with different type parameters sit in the same set.
   */
  private final Provider<Set<SectionDelegate<?>>> sectionDelegatesProvider;

  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<WatchlistUseCase> watchListUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances come only from create, which takes the same seven providers in the same
   * order.
   */
  private ListingViewModel_Factory(Provider<ListingDetailsRepository> repositoryProvider,
      Provider<SectionsFactory> sectionsFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Set<SectionDelegate<?>>> sectionDelegatesProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<WatchlistUseCase> watchListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sectionsFactoryProvider = sectionsFactoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sectionDelegatesProvider = sectionDelegatesProvider;
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.watchListUseCaseProvider = watchListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * listingBusinessId may be null, while listingId carries no such mark; both pass through
   * untouched. The seven providers are read in the constructor's parameter order, so any
   * reordering here or in newInstance must match the ListingViewModel constructor.
   */
  public ListingViewModel get(String listingId, @Nullable String listingBusinessId) {
    return newInstance(listingId, listingBusinessId, repositoryProvider.get(), sectionsFactoryProvider.get(), ioDispatcherProvider.get(), sectionDelegatesProvider.get(), navigationEventStoreProvider.get(), watchListUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ListingViewModel_Factory create(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<SectionsFactory> sectionsFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Set<SectionDelegate<?>>> sectionDelegatesProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<WatchlistUseCase> watchListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ListingViewModel_Factory(repositoryProvider, sectionsFactoryProvider, ioDispatcherProvider, sectionDelegatesProvider, navigationEventStoreProvider, watchListUseCaseProvider, analyticsProvider);
  }

  /**
   * Being static and free of providers, this builds a ListingViewModel from ready values; get
   * amounts to reading the providers and then making this call.
   */
  public static ListingViewModel newInstance(String listingId, @Nullable String listingBusinessId,
      ListingDetailsRepository repository, SectionsFactory sectionsFactory,
      CoroutineDispatcher ioDispatcher, Set<SectionDelegate<?>> sectionDelegates,
      NavigationEventStore navigationEventStore, WatchlistUseCase watchListUseCase,
      Analytics analytics) {
    return new ListingViewModel(listingId, listingBusinessId, repository, sectionsFactory, ioDispatcher, sectionDelegates, navigationEventStore, watchListUseCase, analytics);
  }
}
