/*
 * Supplies DefaultAcceptFixedPriceOfferDelegate, the type AcceptFixedPriceOfferViewModel_Factory
 * requests for every view model it builds. The delegate is constructed from four resolved
 * dependencies: the offer repository, two legacy repositories for addresses and payment info, and
 * the state mapper. The offer repository itself wraps a data source over KoruAPIs. get resolves
 * these four in that order and passes them positionally to newInstance.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;

@Instrumented
public final class DefaultAcceptFixedPriceOfferDelegate_Factory implements Factory<DefaultAcceptFixedPriceOfferDelegate> {
  private final Provider<AcceptFixedPriceOfferRepository> repositoryProvider;

  /**
   * Both legacy repositories are imported from the buynow data package rather than from this
   * feature's own data package.
   */
  private final Provider<LegacyAddressesRepository> addressesRepositoryProvider;

  private final Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider;

  private final Provider<AcceptFixedPriceOfferStateMapper> mapperProvider;

  private DefaultAcceptFixedPriceOfferDelegate_Factory(
      Provider<AcceptFixedPriceOfferRepository> repositoryProvider,
      Provider<LegacyAddressesRepository> addressesRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<AcceptFixedPriceOfferStateMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.paymentInfoRepositoryProvider = paymentInfoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call builds a new delegate from freshly resolved dependencies.
   */
  @Override
  public DefaultAcceptFixedPriceOfferDelegate get() {
    return newInstance(repositoryProvider.get(), addressesRepositoryProvider.get(), paymentInfoRepositoryProvider.get(), mapperProvider.get());
  }

  public static DefaultAcceptFixedPriceOfferDelegate_Factory create(
      Provider<AcceptFixedPriceOfferRepository> repositoryProvider,
      Provider<LegacyAddressesRepository> addressesRepositoryProvider,
      Provider<LegacyPaymentInfoRepository> paymentInfoRepositoryProvider,
      Provider<AcceptFixedPriceOfferStateMapper> mapperProvider) {
    return new DefaultAcceptFixedPriceOfferDelegate_Factory(repositoryProvider, addressesRepositoryProvider, paymentInfoRepositoryProvider, mapperProvider);
  }

  /**
   * The four parameter types all differ, including the two legacy repositories, so an argument
   * mix-up is a compile error.
   */
  public static DefaultAcceptFixedPriceOfferDelegate newInstance(
      AcceptFixedPriceOfferRepository repository,
      LegacyAddressesRepository addressesRepository,
      LegacyPaymentInfoRepository paymentInfoRepository, AcceptFixedPriceOfferStateMapper mapper) {
    return new DefaultAcceptFixedPriceOfferDelegate(repository, addressesRepository, paymentInfoRepository, mapper);
  }
}
