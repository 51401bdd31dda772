/*
 * Dagger factory that makes a NonDeferredPaymentHandler from a FenreVelPrivateApi. create keeps
 * the API provider, get fetches an API object from it, and newInstance wraps that object in a new
 * handler.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

/**
 * Creates a NonDeferredPaymentHandler per get call from the private API provider.
 */
@Instrumented
public final class NonDeferredPaymentHandler_Factory implements Factory<NonDeferredPaymentHandler> {
  private final Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider;

  private NonDeferredPaymentHandler_Factory(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    this.fenreVelPrivateApiProvider = fenreVelPrivateApiProvider;
  }

  @Override
  public NonDeferredPaymentHandler get() {
    // The provider is asked on every call, not once at creation, so get reflects whatever the
    // provider returns at that moment.
    return newInstance(fenreVelPrivateApiProvider.get());
  }

  public static NonDeferredPaymentHandler_Factory create(Provider<FenreVelPrivateApi> fenreVelPrivateApiProvider) {
    return new NonDeferredPaymentHandler_Factory(fenreVelPrivateApiProvider);
  }

  public static NonDeferredPaymentHandler newInstance(FenreVelPrivateApi fenreVelPrivateApi) {
    return new NonDeferredPaymentHandler(fenreVelPrivateApi);
  }
}
