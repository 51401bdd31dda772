/*
 * Dagger factory for ConfirmPurchasePaymentHandler, which takes a non-deferred handler, a
 * won-listing deferred handler and a live-listing deferred handler. create keeps the three
 * providers, and get reads each once, in that order, then passes the values to newInstance, which
 * just calls the constructor. NonDeferredPaymentHandler_Factory,
 * WonListingDeferredPaymentHandler_Factory and LiveListingDeferredPaymentHandler_Factory build
 * objects of those three types.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a ConfirmPurchasePaymentHandler per get call from the three payment handler providers.
 */
@Instrumented
public final class ConfirmPurchasePaymentHandler_Factory implements Factory<ConfirmPurchasePaymentHandler> {
  /**
   * The three provider fields are final and set only by the private constructor, so a factory's
   * sources never change after create.
   */
  private final Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider;

  private final Provider<WonListingDeferredPaymentHandler> wonListingDeferredPaymentHandlerProvider;

  private final Provider<LiveListingDeferredPaymentHandler> liveListingDeferredPaymentHandlerProvider;

  private ConfirmPurchasePaymentHandler_Factory(Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider, Provider<WonListingDeferredPaymentHandler> wonListingDeferredPaymentHandlerProvider, Provider<LiveListingDeferredPaymentHandler> liveListingDeferredPaymentHandlerProvider) {
    this.nonDeferredPaymentHandlerProvider = nonDeferredPaymentHandlerProvider;
    this.wonListingDeferredPaymentHandlerProvider = wonListingDeferredPaymentHandlerProvider;
    this.liveListingDeferredPaymentHandlerProvider = liveListingDeferredPaymentHandlerProvider;
  }

  @Override
  public ConfirmPurchasePaymentHandler get() {
    // A provider that throws stops get before the handler is built, and the providers after it are
    // not called.
    return newInstance(nonDeferredPaymentHandlerProvider.get(), wonListingDeferredPaymentHandlerProvider.get(), liveListingDeferredPaymentHandlerProvider.get());
  }

  public static ConfirmPurchasePaymentHandler_Factory create(Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider, Provider<WonListingDeferredPaymentHandler> wonListingDeferredPaymentHandlerProvider, Provider<LiveListingDeferredPaymentHandler> liveListingDeferredPaymentHandlerProvider) {
    return new ConfirmPurchasePaymentHandler_Factory(nonDeferredPaymentHandlerProvider, wonListingDeferredPaymentHandlerProvider, liveListingDeferredPaymentHandlerProvider);
  }

  /**
   * Each call returns a new handler, and the arguments keep the constructor's order, which create
   * and get follow as well.
   */
  public static ConfirmPurchasePaymentHandler newInstance(NonDeferredPaymentHandler nonDeferredPaymentHandler, WonListingDeferredPaymentHandler wonListingDeferredPaymentHandler, LiveListingDeferredPaymentHandler liveListingDeferredPaymentHandler) {
    return new ConfirmPurchasePaymentHandler(nonDeferredPaymentHandler, wonListingDeferredPaymentHandler, liveListingDeferredPaymentHandler);
  }
}
