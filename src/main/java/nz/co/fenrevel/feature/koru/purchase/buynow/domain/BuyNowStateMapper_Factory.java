/*
 * Assembles a BuyNowStateMapper from eight collaborators: the delivery-option, price-component,
 * payment-option, notice and footnote mappers, a BuyNowResourceProvider, an AfterPayMapper and a
 * RemoteConfig. create() captures one provider per collaborator in a new factory. get() resolves
 * all eight providers and forwards the values to newInstance(), which calls the mapper's
 * constructor. Nothing is cached, so each get() yields a new mapper whose dependencies are
 * whatever the providers return at that moment.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;

@Instrumented
public final class BuyNowStateMapper_Factory implements Factory<BuyNowStateMapper> {
  /**
   * The eight provider fields are final and set once in the constructor; their order matches the
   * parameter order of create(), newInstance() and the BuyNowStateMapper constructor.
   */
  private final Provider<BuyNowDeliveryOptionsMapper> deliveryOptionsMapperProvider;

  private final Provider<BuyNowPriceComponentsMapper> priceComponentsMapperProvider;

  private final Provider<BuyNowPaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<BuyNowNoticeMapper> noticeMapperProvider;

  private final Provider<BuyNowFootnoteMapper> footnoteMapperProvider;

  private final Provider<BuyNowResourceProvider> resourceProvider;

  private final Provider<AfterPayMapper> afterPayMapperProvider;

  /**
   * Supplies the RemoteConfig that newInstance() receives last, as appConfig.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private BuyNowStateMapper_Factory(Provider<BuyNowDeliveryOptionsMapper> deliveryOptionsMapperProvider,
      Provider<BuyNowPriceComponentsMapper> priceComponentsMapperProvider,
      Provider<BuyNowPaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<BuyNowNoticeMapper> noticeMapperProvider,
      Provider<BuyNowFootnoteMapper> footnoteMapperProvider,
      Provider<BuyNowResourceProvider> resourceProvider,
      Provider<AfterPayMapper> afterPayMapperProvider, Provider<RemoteConfig> appConfigProvider) {
    this.deliveryOptionsMapperProvider = deliveryOptionsMapperProvider;
    this.priceComponentsMapperProvider = priceComponentsMapperProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.noticeMapperProvider = noticeMapperProvider;
    this.footnoteMapperProvider = footnoteMapperProvider;
    this.resourceProvider = resourceProvider;
    this.afterPayMapperProvider = afterPayMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BuyNowStateMapper get() {
    // Arguments are positional and each has a distinct type, so reordering them breaks
    // compilation; the order here is also the order in which the providers are queried.
    return newInstance(deliveryOptionsMapperProvider.get(), priceComponentsMapperProvider.get(), paymentOptionsMapperProvider.get(), noticeMapperProvider.get(), footnoteMapperProvider.get(), resourceProvider.get(), afterPayMapperProvider.get(), appConfigProvider.get());
  }

  /**
   * The constructor is private, so this static method is the way to obtain the factory; each call
   * makes a new factory rather than reusing a shared one.
   */
  public static BuyNowStateMapper_Factory create(
      Provider<BuyNowDeliveryOptionsMapper> deliveryOptionsMapperProvider,
      Provider<BuyNowPriceComponentsMapper> priceComponentsMapperProvider,
      Provider<BuyNowPaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<BuyNowNoticeMapper> noticeMapperProvider,
      Provider<BuyNowFootnoteMapper> footnoteMapperProvider,
      Provider<BuyNowResourceProvider> resourceProvider,
      Provider<AfterPayMapper> afterPayMapperProvider, Provider<RemoteConfig> appConfigProvider) {
    return new BuyNowStateMapper_Factory(deliveryOptionsMapperProvider, priceComponentsMapperProvider, paymentOptionsMapperProvider, noticeMapperProvider, footnoteMapperProvider, resourceProvider, afterPayMapperProvider, appConfigProvider);
  }

  /**
   * Takes already-built collaborators, so a caller can create a state mapper without any
   * providers.
   */
  public static BuyNowStateMapper newInstance(
      BuyNowDeliveryOptionsMapper deliveryOptionsMapper,
      BuyNowPriceComponentsMapper priceComponentsMapper,
      BuyNowPaymentOptionsMapper paymentOptionsMapper, BuyNowNoticeMapper noticeMapper,
      BuyNowFootnoteMapper footnoteMapper, BuyNowResourceProvider resourceProvider,
      AfterPayMapper afterPayMapper, RemoteConfig appConfig) {
    return new BuyNowStateMapper(deliveryOptionsMapper, priceComponentsMapper, paymentOptionsMapper, noticeMapper, footnoteMapper, resourceProvider, afterPayMapper, appConfig);
  }
}
