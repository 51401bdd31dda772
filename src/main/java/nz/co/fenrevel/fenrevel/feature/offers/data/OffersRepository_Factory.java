/*
 * Supplies OffersRepository instances to Dagger: create stores two providers, and each get asks
 * the data source provider and then the listing provider for a value and hands both to
 * newInstance, which calls the repository constructor.
 */
package nz.co.fenrevel.fenrevel.feature.offers.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;

@Instrumented
public final class OffersRepository_Factory implements Factory<OffersRepository> {
  private final Provider<OffersDataSource> exchangeDataSourceProvider;

  private final Provider<ListingRepo> listingRepoProvider;

  private OffersRepository_Factory(Provider<OffersDataSource> exchangeDataSourceProvider,
      Provider<ListingRepo> listingRepoProvider) {
    this.exchangeDataSourceProvider = exchangeDataSourceProvider;
    this.listingRepoProvider = listingRepoProvider;
  }

  @Override
  public OffersRepository get() {
    // No instance is cached here, so whether repeated get calls share dependencies depends
    // entirely on the providers passed to create.
    return newInstance(exchangeDataSourceProvider.get(), listingRepoProvider.get());
  }

  public static OffersRepository_Factory create(
      Provider<OffersDataSource> exchangeDataSourceProvider,
      Provider<ListingRepo> listingRepoProvider) {
    return new OffersRepository_Factory(exchangeDataSourceProvider, listingRepoProvider);
  }

  public static OffersRepository newInstance(OffersDataSource exchangeDataSource,
      ListingRepo listingRepo) {
    return new OffersRepository(exchangeDataSource, listingRepo);
  }
}
