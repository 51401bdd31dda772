/*
 * Produces AccountConfig from a RemoteConfig and a SessionManager via
 * AccountFeatureModule.provideFenreVelAccountConfig. create stores the module with both providers.
 * Each get() resolves RemoteConfig first and SessionManager second, then the static helper calls
 * the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AccountFeatureModule_ProvideFenreVelAccountConfigFactory implements Factory<AccountConfig> {
  private final AccountFeatureModule module;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private AccountFeatureModule_ProvideFenreVelAccountConfigFactory(AccountFeatureModule module,
      Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountConfig get() {
    // Both providers are queried on every call, so the module rebuilds the config each time. Any
    // reuse of RemoteConfig or SessionManager depends on how their providers are bound.
    return provideFenreVelAccountConfig(module, configProvider.get(), sessionManagerProvider.get());
  }

  public static AccountFeatureModule_ProvideFenreVelAccountConfigFactory create(
      AccountFeatureModule module, Provider<RemoteConfig> configProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountFeatureModule_ProvideFenreVelAccountConfigFactory(module, configProvider, sessionManagerProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static AccountConfig provideFenreVelAccountConfig(AccountFeatureModule instance,
      RemoteConfig config, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAccountConfig(config, sessionManager));
  }
}
