/*
 * Builds WatchlistCollectionContainerViewModel instances entirely from injected dependencies, with
 * no per-call arguments. That is why it implements Factory and exposes a plain get. The nine
 * providers, covering repositories, an invite use case, navigation, a cache, a DTO-to-domain
 * mapper, feature settings, analytics and a dispatcher, are stored once through create. Each get
 * resolves all nine and passes them in a fixed order to newInstance, which calls the view model
 * constructor.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;

/**
 * Unlike the other factories here, this one has no descriptive comment; it is the only one with
 * nine dependencies.
 */
@Instrumented
public final class WatchlistCollectionContainerViewModel_Factory implements Factory<WatchlistCollectionContainerViewModel> {
  private final Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private final Provider<CollectionInviteUseCase> collectionInviteUseCaseProvider;

  private final Provider<ExternalNavigationProvider> navigationProvider;

  private final Provider<CollectionCache> collectionCacheProvider;

  /**
   * Supplies the mapper that turns a CollectionSummaryDTO into a CollectionSummary. Its generic
   * types must match the constructor's parameter exactly.
   */
  private final Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> settingsProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the sole way to obtain this factory; the providers are only stored, not
   * resolved.
   */
  private WatchlistCollectionContainerViewModel_Factory(
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<CollectionInviteUseCase> collectionInviteUseCaseProvider,
      Provider<ExternalNavigationProvider> navigationProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider,
      Provider<WatchlistCollectionsFeatureSettings> settingsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.collectionSummaryRepositoryProvider = collectionSummaryRepositoryProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.collectionInviteUseCaseProvider = collectionInviteUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.collectionCacheProvider = collectionCacheProvider;
    this.collectionSummaryMapperProvider = collectionSummaryMapperProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WatchlistCollectionContainerViewModel get() {
    // All nine providers are resolved on each call, so every get builds a new view model. Whether
    // the repositories and cache inside are shared depends on how those providers are bound.
    return newInstance(collectionSummaryRepositoryProvider.get(), collectionsRepositoryProvider.get(), collectionInviteUseCaseProvider.get(), navigationProvider.get(), collectionCacheProvider.get(), collectionSummaryMapperProvider.get(), settingsProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter order here must match the constructor's, since the arguments are passed
   * positionally.
   */
  public static WatchlistCollectionContainerViewModel_Factory create(
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<CollectionInviteUseCase> collectionInviteUseCaseProvider,
      Provider<ExternalNavigationProvider> navigationProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider,
      Provider<WatchlistCollectionsFeatureSettings> settingsProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WatchlistCollectionContainerViewModel_Factory(collectionSummaryRepositoryProvider, collectionsRepositoryProvider, collectionInviteUseCaseProvider, navigationProvider, collectionCacheProvider, collectionSummaryMapperProvider, settingsProvider, analyticsProvider, dispatcherProvider);
  }

  /**
   * The parameter order matches the view model constructor exactly. Adding or reordering a
   * dependency means updating this method, the fields, the constructor, create and get together.
   */
  public static WatchlistCollectionContainerViewModel newInstance(
      CollectionSummaryRepository collectionSummaryRepository,
      CollectionsRepository collectionsRepository, CollectionInviteUseCase ciuc,
      ExternalNavigationProvider navigationProvider, CollectionCache collectionCache,
      Mapper<CollectionSummaryDTO, CollectionSummary> collectionSummaryMapper,
      WatchlistCollectionsFeatureSettings settings, AnalyticsProvider analyticsProvider,
      CoroutineDispatcher dispatcher) {
    return new WatchlistCollectionContainerViewModel(collectionSummaryRepository, collectionsRepository, ciuc, navigationProvider, collectionCache, collectionSummaryMapper, settings, analyticsProvider, dispatcher);
  }
}
