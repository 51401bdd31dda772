/*
 * Supplies MotorsListingMapper objects for Dagger from three providers: remote config, the
 * make-offer config helper and the session manager. create keeps the providers, and get draws one
 * value from each and hands them to newInstance, which calls the mapper's constructor in that same
 * order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MotorsListingMapper_Factory implements Factory<MotorsListingMapper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private MotorsListingMapper_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.makeOfferConfigHelperProvider = makeOfferConfigHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MotorsListingMapper get() {
    // The providers are asked in argument order on every call, and each get builds a new mapper;
    // no instance is kept between calls.
    return newInstance(remoteConfigProvider.get(), makeOfferConfigHelperProvider.get(), sessionManagerProvider.get());
  }

  public static MotorsListingMapper_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MotorsListingMapper_Factory(remoteConfigProvider, makeOfferConfigHelperProvider, sessionManagerProvider);
  }

  public static MotorsListingMapper newInstance(RemoteConfig remoteConfig,
      MakeOfferConfigHelper makeOfferConfigHelper,
      SessionManager sessionManager) {
    // The argument order must match MotorsListingMapper's constructor: config, then helper, then
    // session.
    return new MotorsListingMapper(remoteConfig, makeOfferConfigHelper, sessionManager);
  }
}
