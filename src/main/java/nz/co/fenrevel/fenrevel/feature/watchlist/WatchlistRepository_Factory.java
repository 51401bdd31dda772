/*
 * Builds WatchlistRepository objects from a Room-backed watchlist data source, a FenreVelWrapper,
 * a session manager and a logger, each obtained from its own Provider. get() resolves all four at
 * call time and hands them to newInstance, which calls the repository constructor. create() only
 * captures the providers.
 */
package nz.co.fenrevel.fenrevel.feature.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.datasource.RoomWatchlistDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class WatchlistRepository_Factory implements Factory<WatchlistRepository> {
  /**
   * Providers are held rather than values, so each get() resolves its dependencies when it is
   * called, not when this factory is built.
   */
  private final Provider<RoomWatchlistDataSource> watchlistDataSourceProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  private WatchlistRepository_Factory(
      Provider<RoomWatchlistDataSource> watchlistDataSourceProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider) {
    this.watchlistDataSourceProvider = watchlistDataSourceProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WatchlistRepository get() {
    // Resolves the dependencies in constructor parameter order (data source, wrapper, session
    // manager, logger) and builds a new repository on each call.
    return newInstance(watchlistDataSourceProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), loggerProvider.get());
  }

  public static WatchlistRepository_Factory create(
      Provider<RoomWatchlistDataSource> watchlistDataSourceProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider) {
    return new WatchlistRepository_Factory(watchlistDataSourceProvider, wrapperProvider, sessionManagerProvider, loggerProvider);
  }

  /**
   * Proxies {@link WatchlistRepository#WatchlistRepository(RoomWatchlistDataSource, FenreVelWrapper, SessionManager, Logger)}.
   */
  public static WatchlistRepository newInstance(RoomWatchlistDataSource watchlistDataSource,
      FenreVelWrapper wrapper, SessionManager sessionManager, Logger logger) {
    // Usable directly when the dependencies are already at hand, without going through the
    // providers.
    return new WatchlistRepository(watchlistDataSource, wrapper, sessionManager, logger);
  }
}
