/*
 * Builds MakeOfferPaymentOptionMapper objects, each combining a BuyNowResourceProvider with a
 * MakeOfferResourceProvider. create() stores both providers, and each get() asks each provider for
 * a value and passes the pair to newInstance(), which always constructs a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider;

@Instrumented
public final class MakeOfferPaymentOptionMapper_Factory implements Factory<MakeOfferPaymentOptionMapper> {
  /**
   * Resources from the buy-now side, shared with the make-offer mapper. This is the first
   * constructor argument.
   */
  private final Provider<BuyNowResourceProvider> buyNowResourceProvider;

  /**
   * Resources specific to making an offer. This is the second constructor argument.
   */
  private final Provider<MakeOfferResourceProvider> makeOfferResourceProvider;

  private MakeOfferPaymentOptionMapper_Factory(
      Provider<BuyNowResourceProvider> buyNowResourceProvider,
      Provider<MakeOfferResourceProvider> makeOfferResourceProvider) {
    this.buyNowResourceProvider = buyNowResourceProvider;
    this.makeOfferResourceProvider = makeOfferResourceProvider;
  }

  @Override
  public MakeOfferPaymentOptionMapper get() {
    // The two values are fetched in argument order, buy-now first, and are fetched again on every
    // call. The factory keeps no result between calls.
    return newInstance(buyNowResourceProvider.get(), makeOfferResourceProvider.get());
  }

  public static MakeOfferPaymentOptionMapper_Factory create(
      Provider<BuyNowResourceProvider> buyNowResourceProvider,
      Provider<MakeOfferResourceProvider> makeOfferResourceProvider) {
    return new MakeOfferPaymentOptionMapper_Factory(buyNowResourceProvider, makeOfferResourceProvider);
  }

  public static MakeOfferPaymentOptionMapper newInstance(
      BuyNowResourceProvider buyNowResourceProvider,
      MakeOfferResourceProvider makeOfferResourceProvider) {
    return new MakeOfferPaymentOptionMapper(buyNowResourceProvider, makeOfferResourceProvider);
  }
}
