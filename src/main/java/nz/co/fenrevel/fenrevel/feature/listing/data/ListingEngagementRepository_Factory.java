/*
 * Supplies ListingEngagementRepository instances to Dagger by resolving a
 * ListingEngagementDataSource from the stored provider on each get and passing it to the
 * repository constructor through newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.listing.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingEngagementRepository_Factory implements Factory<ListingEngagementRepository> {
  private final Provider<ListingEngagementDataSource> dataSourceProvider;

  public ListingEngagementRepository_Factory(
      Provider<ListingEngagementDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ListingEngagementRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ListingEngagementRepository_Factory create(
      Provider<ListingEngagementDataSource> dataSourceProvider) {
    return new ListingEngagementRepository_Factory(dataSourceProvider);
  }

  /**
   * Callers that already hold a data source can build a repository here without a provider, and
   * get routes through this method too, so construction lives in one place.
   */
  public static ListingEngagementRepository newInstance(ListingEngagementDataSource dataSource) {
    return new ListingEngagementRepository(dataSource);
  }
}
