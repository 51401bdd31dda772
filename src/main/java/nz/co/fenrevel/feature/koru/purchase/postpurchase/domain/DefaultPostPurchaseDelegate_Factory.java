/*
 * Builds DefaultPostPurchaseDelegate instances for Dagger from six providers: a post-purchase
 * repository, a legacy address repository, a legacy payment info repository, a state mapper, a
 * logger and an analytics delegate. create() captures the providers once. Each get() then asks
 * every provider for a value and hands all six to newInstance(), which calls the delegate's
 * constructor in the same order. The PostPurchaseStateMapper it needs is the type that
 * PostPurchaseStateMapper_Factory builds.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseLegacyAddressRepository;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class DefaultPostPurchaseDelegate_Factory implements Factory<DefaultPostPurchaseDelegate> {
  private final Provider<PostPurchaseRepository> repositoryProvider;

  private final Provider<PostPurchaseLegacyAddressRepository> legacyAddressRepositoryProvider;

  private final Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider;

  private final Provider<PostPurchaseStateMapper> mapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PostPurchaseAnalyticsDelegate> analyticsProvider;

  /**
   * Private, so the only way to obtain a factory is create(). The providers are stored unchanged
   * and not called here, so no dependency is resolved until get() runs.
   */
  private DefaultPostPurchaseDelegate_Factory(
      Provider<PostPurchaseRepository> repositoryProvider,
      Provider<PostPurchaseLegacyAddressRepository> legacyAddressRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<PostPurchaseStateMapper> mapperProvider,
      Provider<Logger> loggerProvider,
      Provider<PostPurchaseAnalyticsDelegate> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.legacyAddressRepositoryProvider = legacyAddressRepositoryProvider;
    this.paymentInfoRepositoryProvider = paymentInfoRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultPostPurchaseDelegate get() {
    // Calls all six providers on every call and passes the results straight through, so each call
    // yields a new delegate. Whether the dependencies inside it are shared between delegates
    // depends only on what each provider returns.
    return newInstance(repositoryProvider.get(), legacyAddressRepositoryProvider.get(), paymentInfoRepositoryProvider.get(), mapperProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static DefaultPostPurchaseDelegate_Factory create(
      Provider<PostPurchaseRepository> repositoryProvider,
      Provider<PostPurchaseLegacyAddressRepository> legacyAddressRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<PostPurchaseStateMapper> mapperProvider,
      Provider<Logger> loggerProvider,
      Provider<PostPurchaseAnalyticsDelegate> analyticsProvider) {
    return new DefaultPostPurchaseDelegate_Factory(repositoryProvider, legacyAddressRepositoryProvider, paymentInfoRepositoryProvider, mapperProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Lets callers build the delegate from ready values without providers. The argument order
   * matches the constructor, so a change to the constructor's parameters needs the same change
   * here, in get() and in create().
   */
  public static DefaultPostPurchaseDelegate newInstance(PostPurchaseRepository repository,
      PostPurchaseLegacyAddressRepository legacyAddressRepository,
      LegacyPaymentInfoRepository paymentInfoRepository, PostPurchaseStateMapper mapper,
      Logger logger, PostPurchaseAnalyticsDelegate analyticsDelegate) {
    return new DefaultPostPurchaseDelegate(repository, legacyAddressRepository, paymentInfoRepository, mapper, logger, analyticsDelegate);
  }
}
