/*
 * Wraps ListingModule.provideListingRepo as a Dagger factory. It holds one provider for the
 * listing repository API, resolves it on every get(), and returns a new DefaultListingRepo each
 * time.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvideListingRepoFactory implements Factory<ListingRepo> {
  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private ListingModule_ProvideListingRepoFactory(
      Provider<ListingRepositoryApi> listingRepositoryProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public ListingRepo get() {
    return provideListingRepo(listingRepositoryProvider.get());
  }

  // This is the only entry point because the constructor is private. The provider is not resolved
  // until get() is called, so creating the factory does not build the API.
  public static ListingModule_ProvideListingRepoFactory create(
      Provider<ListingRepositoryApi> listingRepositoryProvider) {
    return new ListingModule_ProvideListingRepoFactory(listingRepositoryProvider);
  }

  public static ListingRepo provideListingRepo(ListingRepositoryApi listingRepository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ListingModule.provideListingRepo(listingRepository));
  }
}
