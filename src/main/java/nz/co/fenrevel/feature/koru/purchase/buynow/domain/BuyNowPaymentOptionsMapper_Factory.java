/*
 * Builds BuyNowPaymentOptionsMapper objects from two providers, one for BuyNowResourceProvider and
 * one for AfterpayInfoResourceProvider. create() wraps them in a new factory; each get() asks both
 * providers for a value and passes the results to newInstance(), which calls the mapper's
 * constructor directly.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;

@Instrumented
public final class BuyNowPaymentOptionsMapper_Factory implements Factory<BuyNowPaymentOptionsMapper> {
  private final Provider<BuyNowResourceProvider> resourceProvider;

  private final Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

  private BuyNowPaymentOptionsMapper_Factory(Provider<BuyNowResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    this.resourceProvider = resourceProvider;
    this.afterpayInfoResourceProvider = afterpayInfoResourceProvider;
  }

  @Override
  public BuyNowPaymentOptionsMapper get() {
    // Both providers are queried on every call, resource provider first, so whether the
    // dependencies are shared or new each time depends on how those providers are bound, not on
    // this class.
    return newInstance(resourceProvider.get(), afterpayInfoResourceProvider.get());
  }

  /**
   * The constructor is private, so this is how a factory is obtained; unlike the argument-free
   * factories, each call creates a new factory.
   */
  public static BuyNowPaymentOptionsMapper_Factory create(
      Provider<BuyNowResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    return new BuyNowPaymentOptionsMapper_Factory(resourceProvider, afterpayInfoResourceProvider);
  }

  /**
   * Lets a caller build a mapper from already-resolved dependencies without going through
   * providers.
   */
  public static BuyNowPaymentOptionsMapper newInstance(BuyNowResourceProvider resourceProvider,
      AfterpayInfoResourceProvider afterpayInfoResourceProvider) {
    return new BuyNowPaymentOptionsMapper(resourceProvider, afterpayInfoResourceProvider);
  }
}
