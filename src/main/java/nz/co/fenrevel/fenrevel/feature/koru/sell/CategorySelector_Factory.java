/*
 * Creates CategorySelector objects from three injected providers: sell flows, session manager and
 * remote configuration. create() wraps the providers. get() resolves them in that order and
 * forwards the results to newInstance(), which calls the constructor. The appConfig field and
 * parameter hold a RemoteConfig, and that shared name is what lines each provider up with its
 * constructor slot.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SellFlows;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelector_Factory implements Factory<CategorySelector> {
  private final Provider<SellFlows> sellFlowsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private CategorySelector_Factory(Provider<SellFlows> sellFlowsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.sellFlowsProvider = sellFlowsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CategorySelector get() {
    // Nothing is cached here. Each call yields a separate CategorySelector, even when the
    // providers return shared objects.
    return newInstance(sellFlowsProvider.get(), sessionManagerProvider.get(), appConfigProvider.get());
  }

  public static CategorySelector_Factory create(Provider<SellFlows> sellFlowsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> appConfigProvider) {
    return new CategorySelector_Factory(sellFlowsProvider, sessionManagerProvider, appConfigProvider);
  }

  public static CategorySelector newInstance(SellFlows sellFlows, SessionManager sessionManager,
      RemoteConfig appConfig) {
    // The three values go straight to the constructor with no null checks, so any validation is
    // left to CategorySelector.
    return new CategorySelector(sellFlows, sessionManager, appConfig);
  }
}
