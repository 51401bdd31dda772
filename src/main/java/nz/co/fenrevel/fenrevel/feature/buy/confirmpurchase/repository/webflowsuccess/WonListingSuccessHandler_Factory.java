/*
 * Dagger factory that makes a WonListingSuccessHandler from a FenreVelPrivateApi, in the same way
 * as LiveListingSuccessHandler_Factory. create keeps the provider, get fetches an API object, and
 * newInstance builds a new handler with it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

/**
 * Creates a WonListingSuccessHandler per get call from the private API provider.
 */
@Instrumented
public final class WonListingSuccessHandler_Factory implements Factory<WonListingSuccessHandler> {
  private final Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider;

  /**
   * The constructor is private, so create is the only entry point, and the stored provider cannot
   * change afterwards.
   */
  private WonListingSuccessHandler_Factory(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    this.fenreVelPrivateApiProvider = fenreVelPrivateApiProvider;
  }

  @Override
  public WonListingSuccessHandler get() {
    // Nothing is cached between calls, so each get produces a separate handler.
    return newInstance(fenreVelPrivateApiProvider.get());
  }

  public static WonListingSuccessHandler_Factory create(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    return new WonListingSuccessHandler_Factory(fenreVelPrivateApiProvider);
  }

  public static WonListingSuccessHandler newInstance(FenreVelPrivateApi fenreVelPrivateApi) {
    return new WonListingSuccessHandler(fenreVelPrivateApi);
  }
}
