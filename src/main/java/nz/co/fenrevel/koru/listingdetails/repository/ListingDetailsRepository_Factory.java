/*
 * Builds ListingDetailsRepository objects from two providers, one for ListingRepository and one
 * for TmtmListingRepository. Callers get the factory through create. Each get() then asks both
 * providers for a value and passes the two values, in that order, to newInstance, which calls the
 * constructor. No result is cached, so each get() yields a new repository.
 */
package nz.co.fenrevel.koru.listingdetails.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ListingDetailsRepository_Factory implements Factory<ListingDetailsRepository> {
  private final Provider<ListingRepository> repositoryProvider;

  private final Provider<TmtmListingRepository> nonKoruRepositoryProvider;

  /**
   * Private, so the only way in is create; the providers are stored as given and not called until
   * get().
   */
  private ListingDetailsRepository_Factory(Provider<ListingRepository> repositoryProvider,
      Provider<TmtmListingRepository> nonKoruRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.nonKoruRepositoryProvider = nonKoruRepositoryProvider;
  }

  @Override
  public ListingDetailsRepository get() {
    return newInstance(repositoryProvider.get(), nonKoruRepositoryProvider.get());
  }

  public static ListingDetailsRepository_Factory create(
      Provider<ListingRepository> repositoryProvider,
      Provider<TmtmListingRepository> nonKoruRepositoryProvider) {
    return new ListingDetailsRepository_Factory(repositoryProvider, nonKoruRepositoryProvider);
  }

  public static ListingDetailsRepository newInstance(ListingRepository repository,
      TmtmListingRepository nonKoruRepository) {
    return new ListingDetailsRepository(repository, nonKoruRepository);
  }
}
