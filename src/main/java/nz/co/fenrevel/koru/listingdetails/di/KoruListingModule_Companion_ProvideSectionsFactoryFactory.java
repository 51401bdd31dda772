/*
 * Builds SectionsFactory objects for Dagger from a SessionManager and a RemoteConfig. On each
 * call, get takes a SessionManager and then a RemoteConfig from their providers and hands both to
 * KoruListingModule.Companion.provideSectionsFactory. The result is not cached, and a null result
 * becomes a NullPointerException.
 */
package nz.co.fenrevel.koru.listingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.listingdetails.sections.SectionsFactory;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class KoruListingModule_Companion_ProvideSectionsFactoryFactory implements Factory<SectionsFactory> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the RemoteConfig that is passed as appConfig to the companion method.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private KoruListingModule_Companion_ProvideSectionsFactoryFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SectionsFactory get() {
    // Java evaluates arguments left to right, so sessionManagerProvider is always queried before
    // appConfigProvider.
    return provideSectionsFactory(sessionManagerProvider.get(), appConfigProvider.get());
  }

  public static KoruListingModule_Companion_ProvideSectionsFactoryFactory create(
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> appConfigProvider) {
    return new KoruListingModule_Companion_ProvideSectionsFactoryFactory(sessionManagerProvider, appConfigProvider);
  }

  public static SectionsFactory provideSectionsFactory(SessionManager sessionManager,
      RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(KoruListingModule.Companion.provideSectionsFactory(sessionManager, appConfig));
  }
}
