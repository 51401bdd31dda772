/*
 * Dagger factory for SellItemNavigationManager, which needs a SellFlows, the SessionManager and
 * remote config. The constructor is private, so create is the entry point. Each get() resolves all
 * three providers at call time and builds a new manager through newInstance.
 */
package nz.co.fenrevel.fenrevel.manager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SellItemNavigationManager_Factory implements Factory<SellItemNavigationManager> {
  private final Provider<SellFlows> sellFlowsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private SellItemNavigationManager_Factory(Provider<SellFlows> sellFlowsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.sellFlowsProvider = sellFlowsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SellItemNavigationManager get() {
    // Providers are read on every call and not cached in the factory, so any scoping is left to
    // whatever supplies them.
    return newInstance(sellFlowsProvider.get(), sessionManagerProvider.get(), appConfigProvider.get());
  }

  public static SellItemNavigationManager_Factory create(Provider<SellFlows> sellFlowsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new SellItemNavigationManager_Factory(sellFlowsProvider, sessionManagerProvider, appConfigProvider);
  }

  /**
   * Direct construction path, used by get() and by any caller that already holds the dependencies.
   */
  public static SellItemNavigationManager newInstance(SellFlows sellFlows,
      SessionManager sessionManager, RemoteConfig appConfig) {
    return new SellItemNavigationManager(sellFlows, sessionManager, appConfig);
  }
}
