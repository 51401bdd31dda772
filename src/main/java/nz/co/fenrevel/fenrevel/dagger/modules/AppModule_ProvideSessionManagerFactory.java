/*
 * Supplies a SessionManager by calling provideSessionManager on a held AppModule instance with
 * four dependencies: Alertables, a FenreVelWrapper, AppPreferences and EncryptedAppPreferences.
 * Each dependency has its own Provider, and get resolves them in that order. The static
 * provideSessionManager takes values that are already resolved, so a caller can skip the
 * providers. Nothing is cached, so each get builds the arguments anew and calls the module again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.manager.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<Alertables> alertablesProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider) {
    this.module = module;
    this.alertablesProvider = alertablesProvider;
    this.wrapperProvider = wrapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.encryptedAppPreferencesProvider = encryptedAppPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // The plain AppPreferences and the EncryptedAppPreferences are separate Providers, resolved
    // and passed as separate arguments, so the module method receives both side by side.
    return provideSessionManager(module, alertablesProvider.get(), wrapperProvider.get(), appPreferencesProvider.get(), encryptedAppPreferencesProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<Alertables> alertablesProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, alertablesProvider, wrapperProvider, appPreferencesProvider, encryptedAppPreferencesProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance, Alertables alertables,
      FenreVelWrapper wrapper, AppPreferences appPreferences,
      EncryptedAppPreferences encryptedAppPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // SessionManager obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(alertables, wrapper, appPreferences, encryptedAppPreferences));
  }
}
