/*
 * Supplies JobsHomeWatchlistHandler objects to Dagger from three providers: a watchlist collection
 * manager, a dispatcher for IO work, and a JobsWatchListRepository. The create method only stores
 * the providers. The get method asks each provider for a value in that order and passes the
 * results to newInstance. newInstance is the only place in this file where the handler's
 * constructor is called.
 */
package nz.co.fenrevel.jobs.home.data.handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class JobsHomeWatchlistHandler_Factory implements Factory<JobsHomeWatchlistHandler> {
  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsWatchListRepository> watchlistRepositoryProvider;

  private JobsHomeWatchlistHandler_Factory(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsWatchListRepository> watchlistRepositoryProvider) {
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public JobsHomeWatchlistHandler get() {
    // Every get call queries all three providers again, so this factory does not decide whether
    // handlers share a manager, dispatcher or repository.
    return newInstance(watchlistCollectionManagerProvider.get(), ioDispatcherProvider.get(), watchlistRepositoryProvider.get());
  }

  public static JobsHomeWatchlistHandler_Factory create(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsWatchListRepository> watchlistRepositoryProvider) {
    return new JobsHomeWatchlistHandler_Factory(watchlistCollectionManagerProvider, ioDispatcherProvider, watchlistRepositoryProvider);
  }

  /**
   * The parameters go straight to the handler constructor in the same order, with no checks or
   * conversion.
   */
  public static JobsHomeWatchlistHandler newInstance(
      WatchlistCollectionManager watchlistCollectionManager, CoroutineDispatcher ioDispatcher,
      JobsWatchListRepository watchlistRepository) {
    return new JobsHomeWatchlistHandler(watchlistCollectionManager, ioDispatcher, watchlistRepository);
  }
}
