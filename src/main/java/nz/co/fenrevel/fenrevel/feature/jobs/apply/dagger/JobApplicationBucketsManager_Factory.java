/*
 * Supplies JobApplicationBucketsManager objects for dependency injection from two providers, one
 * for SessionManager and one for WatchlistRepository. Both providers are read on every get, the
 * session manager first, and their results go to the constructor in that same order. The factory
 * holds no state beyond these two providers.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class JobApplicationBucketsManager_Factory implements Factory<JobApplicationBucketsManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private JobApplicationBucketsManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public JobApplicationBucketsManager get() {
    // The argument order must match newInstance: session manager first, then watchlist repository.
    // Because the two types differ, a swap would not compile.
    return newInstance(sessionManagerProvider.get(), watchlistRepositoryProvider.get());
  }

  public static JobApplicationBucketsManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new JobApplicationBucketsManager_Factory(sessionManagerProvider, watchlistRepositoryProvider);
  }

  // Public, so callers that already hold both dependencies can build the manager without
  // providers.
  public static JobApplicationBucketsManager newInstance(SessionManager sessionManager,
      WatchlistRepository watchlistRepository) {
    return new JobApplicationBucketsManager(sessionManager, watchlistRepository);
  }
}
