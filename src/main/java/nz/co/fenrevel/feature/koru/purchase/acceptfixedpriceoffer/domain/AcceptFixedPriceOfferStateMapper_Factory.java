/*
 * Supplies AcceptFixedPriceOfferStateMapper, whose constructor takes five section mappers plus
 * supporting services. Eight Dagger providers are held. Four are for mappers with no dependencies
 * (delivery options, price components, notice and footnote). One is for the payment options
 * mapper, which itself needs resource providers. The rest supply the screen's resource provider,
 * an AfterPayMapper and RemoteConfig. Nothing is resolved when the factory is built; get resolves
 * every provider and constructs a new state mapper, the type
 * DefaultAcceptFixedPriceOfferDelegate_Factory asks for through its mapperProvider.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;

@Instrumented
public final class AcceptFixedPriceOfferStateMapper_Factory implements Factory<AcceptFixedPriceOfferStateMapper> {
  private final Provider<AcceptFixedPriceOfferDeliveryOptionsMapper> deliveryOptionsMapperProvider;

  private final Provider<AcceptFixedPriceOfferPriceComponentsMapper> priceComponentsMapperProvider;

  private final Provider<AcceptFixedPriceOfferPaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<AcceptFixedPriceOfferNoticeMapper> noticeMapperProvider;

  private final Provider<AcceptFixedPriceOfferFootnoteMapper> footnoteMapperProvider;

  /**
   * The same resource provider type is also an input of the payment options mapper; whether both
   * receive one shared instance depends on how that binding is scoped.
   */
  private final Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider;

  private final Provider<AfterPayMapper> afterPayMapperProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private AcceptFixedPriceOfferStateMapper_Factory(
      Provider<AcceptFixedPriceOfferDeliveryOptionsMapper> deliveryOptionsMapperProvider,
      Provider<AcceptFixedPriceOfferPriceComponentsMapper> priceComponentsMapperProvider,
      Provider<AcceptFixedPriceOfferPaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<AcceptFixedPriceOfferNoticeMapper> noticeMapperProvider,
      Provider<AcceptFixedPriceOfferFootnoteMapper> footnoteMapperProvider,
      Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider,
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

  /**
   * Java evaluates these arguments left to right, so if, say, the payment options mapper's
   * provider throws, the notice, footnote, resource, AfterPayMapper and RemoteConfig providers are
   * never asked.
   */
  @Override
  public AcceptFixedPriceOfferStateMapper get() {
    return newInstance(deliveryOptionsMapperProvider.get(), priceComponentsMapperProvider.get(), paymentOptionsMapperProvider.get(), noticeMapperProvider.get(), footnoteMapperProvider.get(), resourceProvider.get(), afterPayMapperProvider.get(), appConfigProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get the factory. The eight provider
   * types are all distinct, so passing them in a different order from the fields would not
   * compile.
   */
  public static AcceptFixedPriceOfferStateMapper_Factory create(
      Provider<AcceptFixedPriceOfferDeliveryOptionsMapper> deliveryOptionsMapperProvider,
      Provider<AcceptFixedPriceOfferPriceComponentsMapper> priceComponentsMapperProvider,
      Provider<AcceptFixedPriceOfferPaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<AcceptFixedPriceOfferNoticeMapper> noticeMapperProvider,
      Provider<AcceptFixedPriceOfferFootnoteMapper> footnoteMapperProvider,
      Provider<AcceptFixedPriceOfferResourceProvider> resourceProvider,
      Provider<AfterPayMapper> afterPayMapperProvider, Provider<RemoteConfig> appConfigProvider) {
    return new AcceptFixedPriceOfferStateMapper_Factory(deliveryOptionsMapperProvider, priceComponentsMapperProvider, paymentOptionsMapperProvider, noticeMapperProvider, footnoteMapperProvider, resourceProvider, afterPayMapperProvider, appConfigProvider);
  }

  /**
   * Each call builds a new state mapper with no caching, and any reordered call fails to compile
   * because no two parameter types match.
   */
  public static AcceptFixedPriceOfferStateMapper newInstance(
      AcceptFixedPriceOfferDeliveryOptionsMapper deliveryOptionsMapper,
      AcceptFixedPriceOfferPriceComponentsMapper priceComponentsMapper,
      AcceptFixedPriceOfferPaymentOptionsMapper paymentOptionsMapper,
      AcceptFixedPriceOfferNoticeMapper noticeMapper,
      AcceptFixedPriceOfferFootnoteMapper footnoteMapper,
      AcceptFixedPriceOfferResourceProvider resourceProvider, AfterPayMapper afterPayMapper,
      RemoteConfig appConfig) {
    return new AcceptFixedPriceOfferStateMapper(deliveryOptionsMapper, priceComponentsMapper, paymentOptionsMapper, noticeMapper, footnoteMapper, resourceProvider, afterPayMapper, appConfig);
  }
}
