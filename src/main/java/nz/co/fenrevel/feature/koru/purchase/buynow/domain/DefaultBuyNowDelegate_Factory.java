/*
 * Creates DefaultBuyNowDelegate objects that combine a BuyNowRepository, the legacy address and
 * payment-info repositories, and a BuyNowStateMapper. create() records four providers in a new
 * factory. get() pulls one value from each, in field order, and hands them to newInstance(), which
 * invokes the delegate's constructor. Because the state mapper is itself requested from a
 * provider, one get() here may also build a full BuyNowStateMapper with its eight dependencies
 * when that provider is unscoped.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;

@Instrumented
public final class DefaultBuyNowDelegate_Factory implements Factory<DefaultBuyNowDelegate> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up again on every
   * get().
   */
  private final Provider<BuyNowRepository> repositoryProvider;

  private final Provider<LegacyAddressesRepository> addressesRepositoryProvider;

  private final Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider;

  private final Provider<BuyNowStateMapper> mapperProvider;

  private DefaultBuyNowDelegate_Factory(Provider<BuyNowRepository> repositoryProvider,
      Provider<LegacyAddressesRepository> addressesRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<BuyNowStateMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.paymentInfoRepositoryProvider = paymentInfoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultBuyNowDelegate get() {
    // Providers are queried left to right; an exception from any of them propagates out of get(),
    // and no delegate is built.
    return newInstance(repositoryProvider.get(), addressesRepositoryProvider.get(), paymentInfoRepositoryProvider.get(), mapperProvider.get());
  }

  public static DefaultBuyNowDelegate_Factory create(
      Provider<BuyNowRepository> repositoryProvider,
      Provider<LegacyAddressesRepository> addressesRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<BuyNowStateMapper> mapperProvider) {
    return new DefaultBuyNowDelegate_Factory(repositoryProvider, addressesRepositoryProvider, paymentInfoRepositoryProvider, mapperProvider);
  }

  /**
   * Constructs the delegate directly from resolved dependencies, with parameter order matching the
   * provider fields.
   */
  public static DefaultBuyNowDelegate newInstance(BuyNowRepository repository,
      LegacyAddressesRepository addressesRepository,
      LegacyPaymentInfoRepository paymentInfoRepository, BuyNowStateMapper mapper) {
    return new DefaultBuyNowDelegate(repository, addressesRepository, paymentInfoRepository, mapper);
  }
}
