/*
 * Produces PlaceBidRepository objects on top of the PlaceBidDataSource binding. get resolves the
 * data source through its provider and passes it to newInstance, so the repository receives
 * whatever data source that provider yields.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class PlaceBidRepository_Factory implements Factory<PlaceBidRepository> {
  private final Provider<PlaceBidDataSource> dataSourceProvider;

  private PlaceBidRepository_Factory(Provider<PlaceBidDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceBidRepository get() {
    // The data source is resolved here on each call, not when create stores the provider.
    return newInstance(dataSourceProvider.get());
  }

  public static PlaceBidRepository_Factory create(Provider<PlaceBidDataSource> dataSourceProvider) {
    return new PlaceBidRepository_Factory(dataSourceProvider);
  }

  public static PlaceBidRepository newInstance(PlaceBidDataSource dataSource) {
    return new PlaceBidRepository(dataSource);
  }
}
