/*
 * Supplies SellGeneralItemNavigationManager by passing SellFlows, SessionManager and RemoteConfig
 * to the static AppModule.provideSellGeneralItemNavigationManager. get() resolves the three
 * providers in that order on every call and sends the values through the static proxy, which
 * rejects null. create() and the constructor take the providers in the same order.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SellFlows;

@Instrumented
public final class AppModule_ProvideSellGeneralItemNavigationManagerFactory implements Factory<SellGeneralItemNavigationManager> {
  /**
   * Resolved first in get(), providing the SellFlows argument.
   */
  private final Provider<SellFlows> sellFlowsProvider;

  /**
   * Resolved second. A failure in SellFlows means this is never reached.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Resolved third. RemoteConfig may be costly to obtain if it is built fresh by its own factory.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private AppModule_ProvideSellGeneralItemNavigationManagerFactory(
      Provider<SellFlows> sellFlowsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.sellFlowsProvider = sellFlowsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SellGeneralItemNavigationManager get() {
    // No result is kept, so each call builds a new navigation manager through AppModule from
    // freshly fetched inputs.
    return provideSellGeneralItemNavigationManager(sellFlowsProvider.get(), sessionManagerProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideSellGeneralItemNavigationManagerFactory create(
      Provider<SellFlows> sellFlowsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // Stores the providers unresolved, so none of the three dependencies is touched at
    // construction.
    return new AppModule_ProvideSellGeneralItemNavigationManagerFactory(sellFlowsProvider, sessionManagerProvider, remoteConfigProvider);
  }

  /**
   * Proxies {@link AppModule#provideSellGeneralItemNavigationManager(SellFlows, SessionManager,
   * RemoteConfig)}.
   */
  public static SellGeneralItemNavigationManager provideSellGeneralItemNavigationManager(
      SellFlows sellFlows, SessionManager sessionManager, RemoteConfig remoteConfig) {
    // Throws NullPointerException when AppModule returns null, so injected navigation managers are
    // never null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSellGeneralItemNavigationManager(sellFlows, sessionManager, remoteConfig));
  }
}
