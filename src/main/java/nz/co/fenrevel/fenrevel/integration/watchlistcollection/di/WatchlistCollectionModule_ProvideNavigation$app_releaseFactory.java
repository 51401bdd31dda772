/*
 * Turns the SessionManager into the watchlist's ExternalNavigationProvider by calling the module's
 * provideNavigation$app_release. create keeps the module and the SessionManager provider. Each get
 * resolves the SessionManager and passes it through the static helper, which forwards to the
 * module and throws if the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;
@Instrumented
public final class WatchlistCollectionModule_ProvideNavigation$app_releaseFactory implements Factory<ExternalNavigationProvider> {
  private final WatchlistCollectionModule module;

  /**
   * This is looked up on each get, so no SessionManager is held between calls.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private WatchlistCollectionModule_ProvideNavigation$app_releaseFactory(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExternalNavigationProvider get() {
    return provideNavigation$app_release(module, sessionManagerProvider.get());
  }

  public static WatchlistCollectionModule_ProvideNavigation$app_releaseFactory create(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistCollectionModule_ProvideNavigation$app_releaseFactory(module, sessionManagerProvider);
  }

  public static ExternalNavigationProvider provideNavigation$app_release(
      WatchlistCollectionModule instance, SessionManager sessionManager) {
    // A null from the module becomes a NullPointerException here rather than a later failure at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation$app_release(sessionManager));
  }
}
