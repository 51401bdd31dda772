/*
 * Supplies AcceptFixedPriceOfferPaymentOptionsMapper instances built from two resource providers:
 * the offer screen's own AcceptFixedPriceOfferResourceProvider and the
 * AfterpayInfoResourceProvider. Both are held as Dagger providers, resolved only when get runs,
 * and passed positionally to newInstance. AcceptFixedPriceOfferStateMapper_Factory takes mappers
 * of this type as one of its inputs.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;

@Instrumented
public final class AcceptFixedPriceOfferPaymentOptionsMapper_Factory implements Factory<AcceptFixedPriceOfferPaymentOptionsMapper> {
  private final Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider;

  private final Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

  private AcceptFixedPriceOfferPaymentOptionsMapper_Factory(
      Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    this.resourceProvider = resourceProvider;
    this.afterpayInfoResourceProvider = afterpayInfoResourceProvider;
  }

  /**
   * Resolution follows the argument list: the offer resource provider first, then the Afterpay
   * one.
   */
  @Override
  public AcceptFixedPriceOfferPaymentOptionsMapper get() {
    return newInstance(resourceProvider.get(), afterpayInfoResourceProvider.get());
  }

  public static AcceptFixedPriceOfferPaymentOptionsMapper_Factory create(
      Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    return new AcceptFixedPriceOfferPaymentOptionsMapper_Factory(resourceProvider, afterpayInfoResourceProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order fails to compile instead of
   * silently mixing them up.
   */
  public static AcceptFixedPriceOfferPaymentOptionsMapper newInstance(
      AcceptFixedPriceOfferResourceProvider resourceProvider,
      AfterpayInfoResourceProvider afterpayInfoResourceProvider) {
    return new AcceptFixedPriceOfferPaymentOptionsMapper(resourceProvider, afterpayInfoResourceProvider);
  }
}
