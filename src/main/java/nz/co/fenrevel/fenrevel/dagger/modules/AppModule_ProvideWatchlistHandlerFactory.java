/*
 * Builds a WatchlistHandler from a session manager, a login navigator and a watchlist repository
 * by delegating to the static AppModule.provideWatchlistHandler. The three providers given to
 * create are stored, and each get() pulls one value from each and hands them to
 * provideWatchlistHandler, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;

@Instrumented
public final class AppModule_ProvideWatchlistHandlerFactory implements Factory<WatchlistHandler> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and not read
   * until get() runs.
   */
  private AppModule_ProvideWatchlistHandlerFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public WatchlistHandler get() {
    // No result is cached: each call asks every provider again, left to right, and builds a new
    // handler from whatever they return.
    return provideWatchlistHandler(sessionManagerProvider.get(), loginNavigatorProvider.get(), watchlistRepositoryProvider.get());
  }

  public static AppModule_ProvideWatchlistHandlerFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new AppModule_ProvideWatchlistHandlerFactory(sessionManagerProvider, loginNavigatorProvider, watchlistRepositoryProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * AppModule returns null, so callers never receive null.
   */
  public static WatchlistHandler provideWatchlistHandler(SessionManager sessionManager,
      LoginNavigator loginNavigator, WatchlistRepository watchlistRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideWatchlistHandler(sessionManager, loginNavigator, watchlistRepository));
  }
}
