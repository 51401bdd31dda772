/*
 * Builds RecentSearchDataSource instances for Dagger from a RecentSearchManager provider and a
 * SessionManager provider. get resolves both providers and hands the results to newInstance, which
 * calls the constructor directly, so each get returns a fresh object. create and the constructor
 * are interchangeable ways to make the factory.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;

public final class RecentSearchDataSource_Factory implements Factory<RecentSearchDataSource> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RecentSearchDataSource_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RecentSearchDataSource get() {
    // Arguments are evaluated left to right, so the RecentSearchManager is obtained before the
    // SessionManager on every call.
    return newInstance(recentSearchManagerProvider.get(), sessionManagerProvider.get());
  }

  public static RecentSearchDataSource_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RecentSearchDataSource_Factory(recentSearchManagerProvider, sessionManagerProvider);
  }

  /** Proxies {@link RecentSearchDataSource#RecentSearchDataSource(RecentSearchManager, SessionManager)}. */
  public static RecentSearchDataSource newInstance(
      RecentSearchManager recentSearchManager, SessionManager sessionManager) {
    return new RecentSearchDataSource(recentSearchManager, sessionManager);
  }
}
