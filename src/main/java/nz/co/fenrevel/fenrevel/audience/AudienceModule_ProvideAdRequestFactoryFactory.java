/*
 * Supplies AdRequestFactory objects to Dagger by delegating to
 * AudienceModule.provideAdRequestFactory. create stores the module and three providers. Each get
 * call pulls a wrapper, a session manager and app preferences from those providers and passes them
 * through the static provideAdRequestFactory, which calls the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.audience;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AudienceModule_ProvideAdRequestFactoryFactory implements Factory<AdRequestFactory> {
  private final AudienceModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private AudienceModule_ProvideAdRequestFactoryFactory(
      AudienceModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AdRequestFactory get() {
    // The providers are queried in parameter order on each call, so a provider that builds new
    // objects yields fresh dependencies every time.
    return provideAdRequestFactory(
        module, wrapperProvider.get(), sessionManagerProvider.get(), appPreferencesProvider.get());
  }

  public static AudienceModule_ProvideAdRequestFactoryFactory create(
      AudienceModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AudienceModule_ProvideAdRequestFactoryFactory(
        module, wrapperProvider, sessionManagerProvider, appPreferencesProvider);
  }

  public static AdRequestFactory provideAdRequestFactory(
      AudienceModule instance,
      FenreVelWrapper wrapper,
      SessionManager sessionManager,
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdRequestFactory(wrapper, sessionManager, appPreferences));
  }
}
