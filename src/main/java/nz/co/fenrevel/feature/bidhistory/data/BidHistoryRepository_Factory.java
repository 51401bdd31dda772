/*
 * Builds a BidHistoryRepository for Dagger. Each get() call asks the data source provider for a
 * BidHistoryDataSource and hands it to newInstance(), which calls the repository constructor.
 */
package nz.co.fenrevel.feature.bidhistory.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BidHistoryRepository_Factory implements Factory<BidHistoryRepository> {
  private final Provider<BidHistoryDataSource> dataSourceProvider;

  private BidHistoryRepository_Factory(Provider<BidHistoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BidHistoryRepository get() {
    // A new repository is built on every call; whether its data source is shared depends on how
    // the provider passed to create() is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static BidHistoryRepository_Factory create(Provider<BidHistoryDataSource> dataSourceProvider) {
    return new BidHistoryRepository_Factory(dataSourceProvider);
  }

  public static BidHistoryRepository newInstance(BidHistoryDataSource dataSource) {
    return new BidHistoryRepository(dataSource);
  }
}
