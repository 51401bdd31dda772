/*
 * Builds PostPurchaseStateMapper, the mapper that DefaultPostPurchaseDelegate_Factory passes into
 * the delegate, from six collaborators: the price component, post-purchase payment option, buy-now
 * payment options, resource provider, AfterPay and notice mappers. Three of these have factories
 * in this package. The price component and notice mappers take no dependencies, while the payment
 * option mapper needs the same PostPurchaseResourceProvider type that is also passed here
 * directly. Each get() resolves every provider and constructs a new mapper through newInstance().
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper;

@Instrumented
public final class PostPurchaseStateMapper_Factory implements Factory<PostPurchaseStateMapper> {
  private final Provider<PostPurchasePriceComponentMapper> priceComponentMapperProvider;

  private final Provider<PostPurchasePaymentOptionMapper> postPurchasePaymentOptionMapperProvider;

  private final Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider;

  /**
   * Unlike the other fields, its name lacks a Provider suffix, but it still holds a Dagger
   * Provider; get() on it yields the PostPurchaseResourceProvider that is passed to the mapper.
   */
  private final Provider<PostPurchaseResourceProvider> resourceProvider;

  private final Provider<AfterPayMapper> afterPayMapperProvider;

  private final Provider<PostPurchaseNoticeMapper> noticeMapperProvider;

  /**
   * Private; the six providers are kept as given, and none is called until get().
   */
  private PostPurchaseStateMapper_Factory(
      Provider<PostPurchasePriceComponentMapper> priceComponentMapperProvider,
      Provider<PostPurchasePaymentOptionMapper> postPurchasePaymentOptionMapperProvider,
      Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider,
      Provider<PostPurchaseResourceProvider> resourceProvider,
      Provider<AfterPayMapper> afterPayMapperProvider,
      Provider<PostPurchaseNoticeMapper> noticeMapperProvider) {
    this.priceComponentMapperProvider = priceComponentMapperProvider;
    this.postPurchasePaymentOptionMapperProvider = postPurchasePaymentOptionMapperProvider;
    this.buyNowPaymentOptionsMapperProvider = buyNowPaymentOptionsMapperProvider;
    this.resourceProvider = resourceProvider;
    this.afterPayMapperProvider = afterPayMapperProvider;
    this.noticeMapperProvider = noticeMapperProvider;
  }

  @Override
  public PostPurchaseStateMapper get() {
    // Every call resolves all six providers and builds a new mapper. The
    // PostPurchaseResourceProvider passed here is the same object as the one inside the payment
    // option mapper only if its binding hands out a shared instance.
    return newInstance(priceComponentMapperProvider.get(), postPurchasePaymentOptionMapperProvider.get(), buyNowPaymentOptionsMapperProvider.get(), resourceProvider.get(), afterPayMapperProvider.get(), noticeMapperProvider.get());
  }

  public static PostPurchaseStateMapper_Factory create(
      Provider<PostPurchasePriceComponentMapper> priceComponentMapperProvider,
      Provider<PostPurchasePaymentOptionMapper> postPurchasePaymentOptionMapperProvider,
      Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider,
      Provider<PostPurchaseResourceProvider> resourceProvider,
      Provider<AfterPayMapper> afterPayMapperProvider,
      Provider<PostPurchaseNoticeMapper> noticeMapperProvider) {
    return new PostPurchaseStateMapper_Factory(priceComponentMapperProvider, postPurchasePaymentOptionMapperProvider, buyNowPaymentOptionsMapperProvider, resourceProvider, afterPayMapperProvider, noticeMapperProvider);
  }

  public static PostPurchaseStateMapper newInstance(
      PostPurchasePriceComponentMapper priceComponentMapper,
      PostPurchasePaymentOptionMapper postPurchasePaymentOptionMapper,
      BuyNowPaymentOptionsMapper buyNowPaymentOptionsMapper,
      PostPurchaseResourceProvider resourceProvider, AfterPayMapper afterPayMapper,
      PostPurchaseNoticeMapper noticeMapper) {
    return new PostPurchaseStateMapper(priceComponentMapper, postPurchasePaymentOptionMapper, buyNowPaymentOptionsMapper, resourceProvider, afterPayMapper, noticeMapper);
  }
}
