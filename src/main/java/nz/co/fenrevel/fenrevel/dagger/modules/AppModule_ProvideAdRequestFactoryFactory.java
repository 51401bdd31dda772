/*
 * Supplies AdRequestFactory objects to the dependency graph. Each get() resolves a
 * FenreVelWrapper, a SessionManager and AppPreferences from the stored providers and passes them
 * to AppModule.provideAdRequestFactory. The static create builds a provider-backed instance, and
 * provideAdRequestFactory takes values that are already resolved.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AppModule_ProvideAdRequestFactoryFactory implements Factory<AdRequestFactory> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideAdRequestFactoryFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AdRequestFactory get() {
    // All three providers are resolved, in argument order, on every call, so this factory keeps no
    // instance between calls.
    return provideAdRequestFactory(wrapperProvider.get(), sessionManagerProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideAdRequestFactoryFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new AppModule_ProvideAdRequestFactoryFactory(wrapperProvider, sessionManagerProvider, appPreferencesProvider);
  }

  public static AdRequestFactory provideAdRequestFactory(FenreVelWrapper wrapper,
      SessionManager sessionManager, AppPreferences appPreferences) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException here, so no null reaches the consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAdRequestFactory(wrapper, sessionManager, appPreferences));
  }
}
