/*
 * Dagger factory for RemoteActivityFeedDataSource, which is built from a FenreVelWrapper and the
 * Room Database. get reads both providers when called and passes them, wrapper first, to
 * newInstance. Unlike the wrapping sources in this package, it takes no ActivityFeedDataSource
 * delegate, so building it needs no other data source to be bound.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RemoteActivityFeedDataSource_Factory implements Factory<RemoteActivityFeedDataSource> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<Database> databaseProvider;

  private RemoteActivityFeedDataSource_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<Database> databaseProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteActivityFeedDataSource get() {
    return newInstance(fenreVelWrapperProvider.get(), databaseProvider.get());
  }

  public static RemoteActivityFeedDataSource_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Database> databaseProvider) {
    return new RemoteActivityFeedDataSource_Factory(fenreVelWrapperProvider, databaseProvider);
  }

  /**
   * Static path for callers that already hold a wrapper and a database.
   */
  public static RemoteActivityFeedDataSource newInstance(FenreVelWrapper fenreVelWrapper,
      Database database) {
    return new RemoteActivityFeedDataSource(fenreVelWrapper, database);
  }
}
