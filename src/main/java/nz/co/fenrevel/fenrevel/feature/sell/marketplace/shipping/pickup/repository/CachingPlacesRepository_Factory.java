/*
 * Builds CachingPlacesRepository objects for dependency injection from a supplier of
 * PlacesDataSource. Each get() asks that supplier for a data source and passes it to a new
 * repository, so the factory keeps no instance of its own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class CachingPlacesRepository_Factory implements Factory<CachingPlacesRepository> {
  private final Provider<PlacesDataSource> dataSourceProvider;

  /**
   * The constructor is private, so the static create method is the only way to get a factory.
   */
  private CachingPlacesRepository_Factory(Provider<PlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CachingPlacesRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CachingPlacesRepository_Factory create(
      Provider<PlacesDataSource> dataSourceProvider) {
    return new CachingPlacesRepository_Factory(dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a data source skip the provider and build the repository
   * directly.
   */
  public static CachingPlacesRepository newInstance(PlacesDataSource dataSource) {
    return new CachingPlacesRepository(dataSource);
  }
}
