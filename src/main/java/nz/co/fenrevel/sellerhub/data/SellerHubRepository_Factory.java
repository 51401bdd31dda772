/*
 * Supplies SellerHubRepository objects for dependency injection. create stores a
 * SellerHubDataSource provider. Each get call reads a data source from it and passes it to
 * newInstance, which builds the repository.
 */
package nz.co.fenrevel.sellerhub.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class SellerHubRepository_Factory implements Factory<SellerHubRepository> {
  private final Provider<SellerHubDataSource> dataSourceProvider;

  private SellerHubRepository_Factory(Provider<SellerHubDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SellerHubRepository get() {
    // Each call constructs a fresh repository around the data source the provider yields.
    return newInstance(dataSourceProvider.get());
  }

  public static SellerHubRepository_Factory create(
      Provider<SellerHubDataSource> dataSourceProvider) {
    return new SellerHubRepository_Factory(dataSourceProvider);
  }

  public static SellerHubRepository newInstance(SellerHubDataSource dataSource) {
    return new SellerHubRepository(dataSource);
  }
}
