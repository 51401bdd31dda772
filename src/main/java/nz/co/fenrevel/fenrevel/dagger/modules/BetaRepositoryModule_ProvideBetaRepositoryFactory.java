/*
 * Creates a BetaRepository by calling provideBetaRepository on a BetaRepositoryModule instance,
 * where the AppModule factories call static methods instead. The module and five providers
 * (session, app preferences, environment preferences, remote config and wrapper) are fixed when
 * create is called. Each get() resolves all five and forwards them, with the module, to
 * provideBetaRepository, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class BetaRepositoryModule_ProvideBetaRepositoryFactory implements Factory<BetaRepository> {
  /**
   * Module object passed to create; its instance method does the actual construction, so it must
   * be non-null by the time get() runs or the call fails.
   */
  private final BetaRepositoryModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private BetaRepositoryModule_ProvideBetaRepositoryFactory(BetaRepositoryModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BetaRepository get() {
    // The five providers are read in declaration order on every call, and a new repository is
    // requested from the module each time.
    return provideBetaRepository(module, sessionManagerProvider.get(), appPreferencesProvider.get(), environmentPreferencesProvider.get(), appConfigProvider.get(), wrapperProvider.get());
  }

  public static BetaRepositoryModule_ProvideBetaRepositoryFactory create(BetaRepositoryModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new BetaRepositoryModule_ProvideBetaRepositoryFactory(module, sessionManagerProvider, appPreferencesProvider, environmentPreferencesProvider, appConfigProvider, wrapperProvider);
  }

  /**
   * Static so the same construction and null check serve both get() and callers that already hold
   * the dependencies; throws NullPointerException if the module returns null.
   */
  public static BetaRepository provideBetaRepository(BetaRepositoryModule instance,
      SessionManager sessionManager, AppPreferences appPreferences,
      EnvironmentPreferences environmentPreferences, RemoteConfig appConfig,
      FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBetaRepository(sessionManager, appPreferences, environmentPreferences, appConfig, wrapper));
  }
}
