/*
 * Dagger factory that builds a WonListingDeferredPaymentHandler from a DeferredPaymentOrderer, the
 * same dependency LiveListingDeferredPaymentHandler_Factory takes. create stores the orderer
 * provider, and get pulls an orderer and passes it to newInstance, which constructs the handler.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.DeferredPaymentOrderer;

/**
 * Creates a WonListingDeferredPaymentHandler per get call from the deferred payment orderer provider.
 */
@Instrumented
public final class WonListingDeferredPaymentHandler_Factory implements Factory<WonListingDeferredPaymentHandler> {
  private final Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider;

  private WonListingDeferredPaymentHandler_Factory(Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider) {
    this.deferredPaymentOrdererProvider = deferredPaymentOrdererProvider;
  }

  @Override
  public WonListingDeferredPaymentHandler get() {
    // A failure inside the orderer provider surfaces here, before any handler is constructed.
    return newInstance(deferredPaymentOrdererProvider.get());
  }

  public static WonListingDeferredPaymentHandler_Factory create(Provider<DeferredPaymentOrderer> deferredPaymentOrdererProvider) {
    return new WonListingDeferredPaymentHandler_Factory(deferredPaymentOrdererProvider);
  }

  /**
   * Each call builds a distinct handler object, even when it is given the same orderer.
   */
  public static WonListingDeferredPaymentHandler newInstance(DeferredPaymentOrderer deferredPaymentOrderer) {
    return new WonListingDeferredPaymentHandler(deferredPaymentOrderer);
  }
}
