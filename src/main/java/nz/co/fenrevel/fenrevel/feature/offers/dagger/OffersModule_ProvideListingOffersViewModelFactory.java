/*
 * Supplies ListingOffersViewModel through OffersModule.provideListingOffersViewModel, feeding it
 * an OffersRepository and an OfferCardResourceProvider drawn from the stored providers. Every get
 * goes back to the module, so whether the view model is shared or recreated depends on scoping
 * outside this class. The static provide method lets callers that already hold the dependencies
 * skip the providers, and it keeps the same non-null check.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;

@Instrumented
public final class OffersModule_ProvideListingOffersViewModelFactory implements Factory<ListingOffersViewModel> {
  private final OffersModule module;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<OfferCardResourceProvider> offerCardResourceProvider;

  private OffersModule_ProvideListingOffersViewModelFactory(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OfferCardResourceProvider> offerCardResourceProvider) {
    this.module = module;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.offerCardResourceProvider = offerCardResourceProvider;
  }

  @Override
  public ListingOffersViewModel get() {
    // Both providers are queried on every call, repository first.
    return provideListingOffersViewModel(module, offersRepositoryProvider.get(), offerCardResourceProvider.get());
  }

  /**
   * The providers are held unevaluated; nothing is resolved until get runs.
   */
  public static OffersModule_ProvideListingOffersViewModelFactory create(OffersModule module,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OfferCardResourceProvider> offerCardResourceProvider) {
    return new OffersModule_ProvideListingOffersViewModelFactory(module, offersRepositoryProvider, offerCardResourceProvider);
  }

  public static ListingOffersViewModel provideListingOffersViewModel(OffersModule instance,
      OffersRepository offersRepository,
      OfferCardResourceProvider offerCardResourceProvider) {
    // A null view model from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListingOffersViewModel(offersRepository, offerCardResourceProvider));
  }
}
