/*
 * Derives the watchlist ApplicationConfig from the SessionManager via the module's
 * provideApplicationConfig$app_release. create records the module and the SessionManager provider.
 * get resolves the SessionManager at call time and hands it to the static helper, which calls the
 * module and null-checks what it returns.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig;

@Instrumented
public final class WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory implements Factory<ApplicationConfig> {
  private final WatchlistCollectionModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ApplicationConfig get() {
    // The SessionManager is fetched when get runs, so each ApplicationConfig built here uses
    // whatever SessionManager the graph supplies at that moment; this factory keeps none of them.
    return provideApplicationConfig$app_release(module, sessionManagerProvider.get());
  }

  public static WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory create(
      WatchlistCollectionModule module, Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistCollectionModule_ProvideApplicationConfig$app_releaseFactory(module, sessionManagerProvider);
  }

  public static ApplicationConfig provideApplicationConfig$app_release(
      WatchlistCollectionModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig$app_release(sessionManager));
  }
}
