/*
 * Supplies LegacyListingRepository objects from three stored providers. get() asks each provider
 * for one value, in the order listing repository, context, logger, and passes the results to
 * newInstance(). newInstance() can also be called on its own with ready-made objects, which skips
 * the providers entirely.
 */
package nz.co.fenrevel.fenrevel.feature.koru.repository;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyListingRepository_Factory implements Factory<LegacyListingRepository> {
  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Logger> loggerProvider;

  // Only create() calls this constructor. The providers stay unresolved until get().
  private LegacyListingRepository_Factory(Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<Context> appContextProvider, Provider<Logger> loggerProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LegacyListingRepository get() {
    // Each call builds a fresh repository. If any provider throws, the providers after it are not
    // queried and no repository is created.
    return newInstance(listingRepositoryProvider.get(), appContextProvider.get(), loggerProvider.get());
  }

  public static LegacyListingRepository_Factory create(
      Provider<ListingRepositoryApi> listingRepositoryProvider, Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider) {
    return new LegacyListingRepository_Factory(listingRepositoryProvider, appContextProvider, loggerProvider);
  }

  public static LegacyListingRepository newInstance(ListingRepositoryApi listingRepository,
      Context appContext, Logger logger) {
    return new LegacyListingRepository(listingRepository, appContext, logger);
  }
}
