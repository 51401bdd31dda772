/*
 * Dagger factory that builds BetaRepository from six injected providers. get() asks each provider
 * for a value and passes them, in constructor order, to newInstance, which calls the constructor
 * directly. create only wraps the providers in a new factory. Each get() call returns a new
 * repository; whether the dependencies are shared between calls depends on how each provider is
 * scoped.
 */
package nz.co.fenrevel.fenrevel.feature.beta;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

public final class BetaRepository_Factory implements Factory<BetaRepository> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Supplies a plain String, passed to BetaRepository as its last constructor argument,
   * versionName.
   */
  private final Provider<String> versionNameProvider;

  public BetaRepository_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<String> versionNameProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public BetaRepository get() {
    // The provider values are taken in the same order as the constructor parameters; swapping two
    // same-typed arguments here would compile but mix up their values.
    return newInstance(sessionManagerProvider.get(), appPreferencesProvider.get(), environmentPreferencesProvider.get(), appConfigProvider.get(), wrapperProvider.get(), versionNameProvider.get());
  }

  public static BetaRepository_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<String> versionNameProvider) {
    // No values are resolved here; providers are only read later, when get() is called.
    return new BetaRepository_Factory(sessionManagerProvider, appPreferencesProvider, environmentPreferencesProvider, appConfigProvider, wrapperProvider, versionNameProvider);
  }

  /**
   * Lets callers build the repository from ready-made values without any providers.
   */
  public static BetaRepository newInstance(SessionManager sessionManager,
      AppPreferences appPreferences, EnvironmentPreferences environmentPreferences,
      RemoteConfig appConfig, FenreVelWrapper wrapper, String versionName) {
    return new BetaRepository(sessionManager, appPreferences, environmentPreferences, appConfig, wrapper, versionName);
  }
}
