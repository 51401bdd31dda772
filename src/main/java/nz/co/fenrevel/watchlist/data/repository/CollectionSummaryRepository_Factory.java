/*
 * Wires together a CollectionSummaryRepository from seven dependencies. These are two remote
 * sources (collections and watchlists), two mappers that turn each source's DTOs into
 * CollectionSummary, a CollectionCache, a coroutine dispatcher and a vertical configuration. The
 * factory keeps one provider per dependency and resolves all seven on each get, then hands them to
 * newInstance, the only call site of the repository constructor here. The constructor, create and
 * newInstance share one parameter order, so a new dependency must be inserted at the same position
 * in all of them.
 */
package nz.co.fenrevel.watchlist.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.wrapper.util.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO;

@Instrumented
public final class CollectionSummaryRepository_Factory implements Factory<CollectionSummaryRepository> {
  private final Provider<CollectionsDataSource> dataSourceProvider;

  private final Provider<WatchlistDataSource> watchlistDataSourceProvider;

  /**
   * The two mapper providers share the CollectionSummary target and differ only in source type,
   * CollectionSummaryDTO here and WatchlistDTO below. Because the generic types differ, passing
   * them in swapped positions would not compile.
   */
  private final Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider;

  private final Provider<Mapper<WatchlistDTO, CollectionSummary>> watchlistSummaryMapperProvider;

  /**
   * The field is typed CollectionCache, the same type that CollectionsRepository_Factory also
   * requests for its repository.
   */
  private final Provider<CollectionCache> summaryCacheProvider;

  /**
   * The dispatcher is requested by its bare CoroutineDispatcher type, so whichever binding the
   * graph holds for that type is used.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CollectionsVerticalConfiguration> verticalConfigProvider;

  private CollectionSummaryRepository_Factory(Provider<CollectionsDataSource> dataSourceProvider,
      Provider<WatchlistDataSource> watchlistDataSourceProvider,
      Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider,
      Provider<Mapper<WatchlistDTO, CollectionSummary>> watchlistSummaryMapperProvider,
      Provider<CollectionCache> summaryCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CollectionsVerticalConfiguration> verticalConfigProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.watchlistDataSourceProvider = watchlistDataSourceProvider;
    this.collectionSummaryMapperProvider = collectionSummaryMapperProvider;
    this.watchlistSummaryMapperProvider = watchlistSummaryMapperProvider;
    this.summaryCacheProvider = summaryCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.verticalConfigProvider = verticalConfigProvider;
  }

  @Override
  public CollectionSummaryRepository get() {
    // The seven provider lookups run left to right in field order. If one throws, the remaining
    // ones are not reached and no repository is built.
    return newInstance(dataSourceProvider.get(), watchlistDataSourceProvider.get(), collectionSummaryMapperProvider.get(), watchlistSummaryMapperProvider.get(), summaryCacheProvider.get(), dispatcherProvider.get(), verticalConfigProvider.get());
  }

  public static CollectionSummaryRepository_Factory create(
      Provider<CollectionsDataSource> dataSourceProvider,
      Provider<WatchlistDataSource> watchlistDataSourceProvider,
      Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> collectionSummaryMapperProvider,
      Provider<Mapper<WatchlistDTO, CollectionSummary>> watchlistSummaryMapperProvider,
      Provider<CollectionCache> summaryCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CollectionsVerticalConfiguration> verticalConfigProvider) {
    // The arguments are stored as-is with no null checks, so a missing provider only shows up when
    // get is called.
    return new CollectionSummaryRepository_Factory(dataSourceProvider, watchlistDataSourceProvider, collectionSummaryMapperProvider, watchlistSummaryMapperProvider, summaryCacheProvider, dispatcherProvider, verticalConfigProvider);
  }

  /**
   * Callable directly with ready instances, bypassing the providers. The argument order mirrors
   * the repository constructor.
   */
  public static CollectionSummaryRepository newInstance(CollectionsDataSource dataSource,
      WatchlistDataSource watchlistDataSource,
      Mapper<CollectionSummaryDTO, CollectionSummary> collectionSummaryMapper,
      Mapper<WatchlistDTO, CollectionSummary> watchlistSummaryMapper, CollectionCache summaryCache,
      CoroutineDispatcher dispatcher, CollectionsVerticalConfiguration verticalConfig) {
    return new CollectionSummaryRepository(dataSource, watchlistDataSource, collectionSummaryMapper, watchlistSummaryMapper, summaryCache, dispatcher, verticalConfig);
  }
}
