/*
 * Dagger factory that builds a LiveListingDeferredPaymentHandler around a DeferredPaymentOrderer.
 * create stores the orderer's provider, and each get asks that provider for an orderer and passes
 * it to newInstance, which calls the handler's constructor.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.DeferredPaymentOrderer;

/**
 * Creates a LiveListingDeferredPaymentHandler per get call from the deferred payment orderer provider.
 */
@Instrumented
public final class LiveListingDeferredPaymentHandler_Factory implements Factory<LiveListingDeferredPaymentHandler> {
  private final Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider;

  private LiveListingDeferredPaymentHandler_Factory(Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider) {
    this.deferredPaymentOrdererProvider = deferredPaymentOrdererProvider;
  }

  @Override
  public LiveListingDeferredPaymentHandler get() {
    // Whether successive handlers share one orderer depends on the provider, but this factory
    // always makes a new handler.
    return newInstance(deferredPaymentOrdererProvider.get());
  }

  public static LiveListingDeferredPaymentHandler_Factory create(Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider) {
    return new LiveListingDeferredPaymentHandler_Factory(deferredPaymentOrdererProvider);
  }

  /**
   * Usable without any provider when an orderer is already at hand.
   */
  public static LiveListingDeferredPaymentHandler newInstance(DeferredPaymentOrderer deferredPaymentOrderer) {
    return new LiveListingDeferredPaymentHandler(deferredPaymentOrderer);
  }
}
