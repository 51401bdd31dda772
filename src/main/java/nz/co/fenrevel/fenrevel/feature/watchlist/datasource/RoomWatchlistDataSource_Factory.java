/*
 * Supplies RoomWatchlistDataSource instances built on a Room Database taken from a Provider. get()
 * asks the provider for the database each time and passes it to newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.watchlist.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class RoomWatchlistDataSource_Factory implements Factory<RoomWatchlistDataSource> {
  private final Provider<Database> databaseProvider;

  private RoomWatchlistDataSource_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomWatchlistDataSource get() {
    // A new data source is made per call. Whether the database object is shared depends on the
    // bound provider.
    return newInstance(databaseProvider.get());
  }

  public static RoomWatchlistDataSource_Factory create(Provider<Database> databaseProvider) {
    return new RoomWatchlistDataSource_Factory(databaseProvider);
  }

  /**
   * Proxies {@link RoomWatchlistDataSource#RoomWatchlistDataSource(Database)}.
   */
  public static RoomWatchlistDataSource newInstance(Database database) {
    return new RoomWatchlistDataSource(database);
  }
}
