/*
 * Creates JobsSeeAllWatchlistUseCase objects from a WatchlistCollectionManager and a
 * CoroutineDispatcher. create stores the two providers, and every get call reads each provider
 * once, manager first. The results go to newInstance, which calls the use case constructor, so a
 * new use case is built per call unless a caller caches it. newInstance can also be called
 * directly with values already in hand.
 */
package nz.co.fenrevel.jobs.see.all.screen.usecase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class JobsSeeAllWatchlistUseCase_Factory implements Factory<JobsSeeAllWatchlistUseCase> {
  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private JobsSeeAllWatchlistUseCase_Factory(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public JobsSeeAllWatchlistUseCase get() {
    // This factory keeps no copies, so whether the manager and dispatcher are shared between use
    // cases depends on what their providers return.
    return newInstance(watchlistCollectionManagerProvider.get(), dispatcherProvider.get());
  }

  public static JobsSeeAllWatchlistUseCase_Factory create(
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new JobsSeeAllWatchlistUseCase_Factory(watchlistCollectionManagerProvider, dispatcherProvider);
  }

  public static JobsSeeAllWatchlistUseCase newInstance(
      WatchlistCollectionManager watchlistCollectionManager, CoroutineDispatcher dispatcher) {
    return new JobsSeeAllWatchlistUseCase(watchlistCollectionManager, dispatcher);
  }
}
