/*
 * Supplies TargetingRepository objects to Dagger from AudienceModule.provideTargetingRepository.
 * create captures the module and four providers. get asks each provider for its current value,
 * wrapper first and remote config last, and forwards them with the module to the static
 * provideTargetingRepository, which invokes the module method and refuses a null return. The
 * static method can also be called directly when the dependencies are already in hand.
 */
package nz.co.fenrevel.fenrevel.audience;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AudienceModule_ProvideTargetingRepositoryFactory implements Factory<TargetingRepository> {
  private final AudienceModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Source of the RemoteConfig passed as the last argument to the module method.
   */
  private final Provider<RemoteConfig> configProvider;

  private AudienceModule_ProvideTargetingRepositoryFactory(
      AudienceModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TargetingRepository get() {
    // No caching happens here: every get call invokes the module method again, so any sharing of
    // one repository is up to the module or the providers.
    return provideTargetingRepository(
        module,
        wrapperProvider.get(),
        sessionManagerProvider.get(),
        appPreferencesProvider.get(),
        configProvider.get());
  }

  public static AudienceModule_ProvideTargetingRepositoryFactory create(
      AudienceModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> configProvider) {
    return new AudienceModule_ProvideTargetingRepositoryFactory(
        module, wrapperProvider, sessionManagerProvider, appPreferencesProvider, configProvider);
  }

  public static TargetingRepository provideTargetingRepository(
      AudienceModule instance,
      FenreVelWrapper wrapper,
      SessionManager sessionManager,
      AppPreferences appPreferences,
      RemoteConfig config) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTargetingRepository(wrapper, sessionManager, appPreferences, config));
  }
}
