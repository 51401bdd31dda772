/*
 * Builds a CollectionsRepository from five dependencies: a collections data source, a mapper from
 * CollectionDTO to Collection, a CollectionCache, a WatchlistCollectionDataStore and a coroutine
 * dispatcher. Each dependency comes from its own provider. get resolves all five in that order and
 * passes them to newInstance, which runs the repository constructor. Unlike
 * CollectionSummaryRepository_Factory, this factory takes no watchlist data source or second
 * mapper, though both factories request a CollectionsDataSource, a CollectionCache and a
 * CoroutineDispatcher.
 */
package nz.co.fenrevel.watchlist.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.Collection;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;

@Instrumented
public final class CollectionsRepository_Factory implements Factory<CollectionsRepository> {
  private final Provider<CollectionsDataSource> dataSourceProvider;

  private final Provider<Mapper<CollectionDTO, Collection>> collectionMapperProvider;

  /**
   * Named summaryCache, as in CollectionSummaryRepository_Factory, even though it feeds
   * CollectionsRepository. Its type is the same CollectionCache.
   */
  private final Provider<CollectionCache> summaryCacheProvider;

  /**
   * This store is the one dependency here that the summary repository factory does not request.
   */
  private final Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CollectionsRepository_Factory(Provider<CollectionsDataSource> dataSourceProvider,
      Provider<Mapper<CollectionDTO, Collection>> collectionMapperProvider,
      Provider<CollectionCache> summaryCacheProvider,
      Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.collectionMapperProvider = collectionMapperProvider;
    this.summaryCacheProvider = summaryCacheProvider;
    this.watchlistCollectionDataStoreProvider = watchlistCollectionDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CollectionsRepository get() {
    // Providers are resolved left to right on every call and nothing is cached, so each call
    // constructs a separate repository. An exception from any provider aborts construction.
    return newInstance(dataSourceProvider.get(), collectionMapperProvider.get(), summaryCacheProvider.get(), watchlistCollectionDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static CollectionsRepository_Factory create(
      Provider<CollectionsDataSource> dataSourceProvider,
      Provider<Mapper<CollectionDTO, Collection>> collectionMapperProvider,
      Provider<CollectionCache> summaryCacheProvider,
      Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The providers are only stored, not called, so building the factory has no side effects on
    // its dependencies.
    return new CollectionsRepository_Factory(dataSourceProvider, collectionMapperProvider, summaryCacheProvider, watchlistCollectionDataStoreProvider, dispatcherProvider);
  }

  /**
   * Accepts ready-made dependencies and bypasses the providers. The order must match the
   * CollectionsRepository constructor.
   */
  public static CollectionsRepository newInstance(CollectionsDataSource dataSource,
      Mapper<CollectionDTO, Collection> collectionMapper, CollectionCache summaryCache,
      WatchlistCollectionDataStore watchlistCollectionDataStore, CoroutineDispatcher dispatcher) {
    return new CollectionsRepository(dataSource, collectionMapper, summaryCache, watchlistCollectionDataStore, dispatcher);
  }
}
