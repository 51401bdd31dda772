/*
 * Assembles SellerOffersViewModel instances from a caller-given listing id and four dependencies
 * held as providers: the listing repository, an IO dispatcher, and the offer summary and active
 * offers mappers. create stores the providers, and get reads each one once per call. It hands the
 * results to newInstance, which invokes the constructor.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ActiveOffersMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.OfferSummaryMapper;

@Instrumented
public final class SellerOffersViewModel_Factory {
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OfferSummaryMapper> offerSummaryMapperProvider;

  private final Provider<ActiveOffersMapper> activeOffersMapperProvider;

  /**
   * Private, so instances come only through create, which takes the four providers in this same
   * order.
   */
  private SellerOffersViewModel_Factory(Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferSummaryMapper> offerSummaryMapperProvider,
      Provider<ActiveOffersMapper> activeOffersMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.offerSummaryMapperProvider = offerSummaryMapperProvider;
    this.activeOffersMapperProvider = activeOffersMapperProvider;
  }

  /**
   * Every call reads all four providers afresh; the listing id is the only value supplied by the
   * caller.
   */
  public SellerOffersViewModel get(String listingId) {
    return newInstance(listingId, repositoryProvider.get(), ioDispatcherProvider.get(), offerSummaryMapperProvider.get(), activeOffersMapperProvider.get());
  }

  public static SellerOffersViewModel_Factory create(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferSummaryMapper> offerSummaryMapperProvider,
      Provider<ActiveOffersMapper> activeOffersMapperProvider) {
    return new SellerOffersViewModel_Factory(repositoryProvider, ioDispatcherProvider, offerSummaryMapperProvider, activeOffersMapperProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built directly; the argument
   * order mirrors the SellerOffersViewModel constructor.
   */
  public static SellerOffersViewModel newInstance(String listingId,
      ListingDetailsRepository repository, CoroutineDispatcher ioDispatcher,
      OfferSummaryMapper offerSummaryMapper, ActiveOffersMapper activeOffersMapper) {
    return new SellerOffersViewModel(listingId, repository, ioDispatcher, offerSummaryMapper, activeOffersMapper);
  }
}
