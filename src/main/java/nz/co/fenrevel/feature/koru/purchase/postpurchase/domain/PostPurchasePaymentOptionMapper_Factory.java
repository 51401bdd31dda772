/*
 * Builds PostPurchasePaymentOptionMapper from two providers, a PostPurchaseResourceProvider and an
 * AfterpayInfoResourceProvider, and resolves both only when get() is called. The same
 * PostPurchaseResourceProvider type also feeds PostPurchaseStateMapper_Factory, and
 * PostPurchaseResourceProvider_Factory builds it from a Context.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;

@Instrumented
public final class PostPurchasePaymentOptionMapper_Factory implements Factory<PostPurchasePaymentOptionMapper> {
  private final Provider<PostPurchaseResourceProvider> resourceProvider;

  private final Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

  /**
   * Private; instances come only from create().
   */
  private PostPurchasePaymentOptionMapper_Factory(
      Provider<PostPurchaseResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    this.resourceProvider = resourceProvider;
    this.afterpayInfoResourceProvider = afterpayInfoResourceProvider;
  }

  @Override
  public PostPurchasePaymentOptionMapper get() {
    // Resolves both providers anew on each call and returns a new mapper, passing the two values
    // to the constructor in the order newInstance() declares.
    return newInstance(resourceProvider.get(), afterpayInfoResourceProvider.get());
  }

  public static PostPurchasePaymentOptionMapper_Factory create(
      Provider<PostPurchaseResourceProvider> resourceProvider,
      Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider) {
    return new PostPurchasePaymentOptionMapper_Factory(resourceProvider, afterpayInfoResourceProvider);
  }

  public static PostPurchasePaymentOptionMapper newInstance(
      PostPurchaseResourceProvider resourceProvider,
      AfterpayInfoResourceProvider afterpayInfoResourceProvider) {
    return new PostPurchasePaymentOptionMapper(resourceProvider, afterpayInfoResourceProvider);
  }
}
