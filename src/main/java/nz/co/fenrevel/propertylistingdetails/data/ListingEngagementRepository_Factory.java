/*
 * Produces ListingEngagementRepository instances for Dagger from a provider of
 * ListingEngagementDataSource. Each get resolves a data source and passes it to newInstance, which
 * calls the repository constructor directly, so no repository is reused by this factory. Instances
 * come only from create, since the constructor is private.
 */
package nz.co.fenrevel.propertylistingdetails.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementRepository;
import nz.co.fenrevel.fenrevel.feature.listing.data.ListingEngagementDataSource;

@Instrumented
public final class ListingEngagementRepository_Factory implements Factory<ListingEngagementRepository> {
  private final Provider<ListingEngagementDataSource> dataSourceProvider;

  private ListingEngagementRepository_Factory(Provider<ListingEngagementDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ListingEngagementRepository get() {
    // A data source is requested from the provider on every call, so if that provider is unscoped,
    // each repository gets its own data source.
    return newInstance(dataSourceProvider.get());
  }

  public static ListingEngagementRepository_Factory create(
      Provider<ListingEngagementDataSource> dataSourceProvider) {
    return new ListingEngagementRepository_Factory(dataSourceProvider);
  }

  public static ListingEngagementRepository newInstance(ListingEngagementDataSource dataSource) {
    return new ListingEngagementRepository(dataSource);
  }
}
