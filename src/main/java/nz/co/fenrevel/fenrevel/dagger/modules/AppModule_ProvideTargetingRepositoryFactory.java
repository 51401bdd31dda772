/*
 * Supplies TargetingRepository objects to the dependency graph from four dependencies: a
 * FenreVelWrapper, a SessionManager, AppPreferences and a RemoteConfig. get() pulls each value
 * from its provider and hands them to AppModule.provideTargetingRepository through the static
 * provideTargetingRepository. Callers either build a provider-backed instance with create or call
 * the static method with values they already hold.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AppModule_ProvideTargetingRepositoryFactory implements Factory<TargetingRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * RemoteConfig is the one input this factory needs beyond the three that the ad request factory
   * also takes.
   */
  private final Provider<RemoteConfig> configProvider;

  public AppModule_ProvideTargetingRepositoryFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfig> configProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TargetingRepository get() {
    // Every call fetches fresh values from all four providers and runs the module method again, so
    // nothing is cached at this level.
    return provideTargetingRepository(wrapperProvider.get(), sessionManagerProvider.get(), appPreferencesProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideTargetingRepositoryFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfig> configProvider) {
    // Construction is cheap and has no side effects, because the providers are only stored, not
    // queried.
    return new AppModule_ProvideTargetingRepositoryFactory(wrapperProvider, sessionManagerProvider, appPreferencesProvider, configProvider);
  }

  public static TargetingRepository provideTargetingRepository(FenreVelWrapper wrapper,
      SessionManager sessionManager, AppPreferences appPreferences, RemoteConfig config) {
    // A null from AppModule.provideTargetingRepository is rejected with a NullPointerException
    // rather than handed to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.provideTargetingRepository(wrapper, sessionManager, appPreferences, config));
  }
}
