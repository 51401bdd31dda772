/*
 * Dagger factory that makes a LiveListingSuccessHandler from a FenreVelPrivateApi. create stores
 * the API provider, and each get reads it and calls newInstance, which constructs a fresh handler.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

/**
 * Creates a LiveListingSuccessHandler per get call from the private API provider.
 */
@Instrumented
public final class LiveListingSuccessHandler_Factory implements Factory<LiveListingSuccessHandler> {
  private final Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider;

  private LiveListingSuccessHandler_Factory(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    this.fenreVelPrivateApiProvider = fenreVelPrivateApiProvider;
  }

  @Override
  public LiveListingSuccessHandler get() {
    // The API object comes from the provider at call time, so this factory holds no API instance
    // of its own.
    return newInstance(fenreVelPrivateApiProvider.get());
  }

  public static LiveListingSuccessHandler_Factory create(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    return new LiveListingSuccessHandler_Factory(fenreVelPrivateApiProvider);
  }

  public static LiveListingSuccessHandler newInstance(FenreVelPrivateApi fenreVelPrivateApi) {
    return new LiveListingSuccessHandler(fenreVelPrivateApi);
  }
}
