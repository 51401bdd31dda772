/*
 * Builds RelatedListingsRepository objects from four providers: a legacy related-listings data
 * source, a watchlist use case, a photo URI strategy and a coroutine dispatcher. create stores the
 * providers without calling them. Each get() calls every provider once, in constructor order, and
 * passes the results to newInstance, which calls the constructor. Nothing is cached, so each get()
 * produces a separate repository. Whether the dependencies inside it are shared depends on what
 * the providers return.
 */
package nz.co.fenrevel.koru.listingdetails.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.sections.mapper.RelatedListingsPhotoUriStrategy;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;

@Instrumented
public final class RelatedListingsRepository_Factory implements Factory<RelatedListingsRepository> {
  private final Provider<LegacyRelatedListingsDataSource> legacyDataSourceProvider;

  private final Provider<WatchlistUseCase> watchlistUseCaseProvider;

  private final Provider<RelatedListingsPhotoUriStrategy> uriStrategyProvider;

  /**
   * Supplies the dispatcher the repository is given; the field name marks it for I/O, but whatever
   * CoroutineDispatcher the provider returns is passed through as is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RelatedListingsRepository_Factory(
      Provider<LegacyRelatedListingsDataSource> legacyDataSourceProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<RelatedListingsPhotoUriStrategy> uriStrategyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.legacyDataSourceProvider = legacyDataSourceProvider;
    this.watchlistUseCaseProvider = watchlistUseCaseProvider;
    this.uriStrategyProvider = uriStrategyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RelatedListingsRepository get() {
    // Java evaluates these four get() calls left to right, so the providers are queried in field
    // order before the constructor runs.
    return newInstance(legacyDataSourceProvider.get(), watchlistUseCaseProvider.get(), uriStrategyProvider.get(), ioDispatcherProvider.get());
  }

  public static RelatedListingsRepository_Factory create(
      Provider<LegacyRelatedListingsDataSource> legacyDataSourceProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<RelatedListingsPhotoUriStrategy> uriStrategyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RelatedListingsRepository_Factory(legacyDataSourceProvider, watchlistUseCaseProvider, uriStrategyProvider, ioDispatcherProvider);
  }

  public static RelatedListingsRepository newInstance(
      LegacyRelatedListingsDataSource legacyDataSource, WatchlistUseCase watchlistUseCase,
      RelatedListingsPhotoUriStrategy uriStrategy, CoroutineDispatcher ioDispatcher) {
    return new RelatedListingsRepository(legacyDataSource, watchlistUseCase, uriStrategy, ioDispatcher);
  }
}
