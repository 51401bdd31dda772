/*
 * Creates a KoruListingNavigator from a SessionManager by calling provideKoruListingNavigator on
 * KoruModule's INSTANCE. The session manager is the only input and is fetched from its provider on
 * every get(), and a null result from the module is rejected.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.sdui.sell.KoruListingNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class KoruModule_ProvideKoruListingNavigatorFactory implements Factory<KoruListingNavigator> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private; reached through create().
   */
  private KoruModule_ProvideKoruListingNavigatorFactory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public KoruListingNavigator get() {
    // Each get() makes a new call to the module; the factory keeps no navigator.
    return provideKoruListingNavigator(sessionManagerProvider.get());
  }

  public static KoruModule_ProvideKoruListingNavigatorFactory create(Provider<SessionManager> sessionManagerProvider) {
    return new KoruModule_ProvideKoruListingNavigatorFactory(sessionManagerProvider);
  }

  public static KoruListingNavigator provideKoruListingNavigator(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruListingNavigator(sessionManager));
  }
}
