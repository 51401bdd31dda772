/*
 * Produces a BidDetailDataSourceRoom for Dagger. Each get() asks the injected provider for a
 * Database and passes it to the static helper, which delegates to BidDetailModule and refuses a
 * null result. The static create and helper methods let callers build the factory, or get an
 * instance from a Database they already hold, without going through get().
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.room.BidDetailDataSourceRoom;

public final class BidDetailModule_ProvidesBidDetailDataSource$app_releaseFactory implements Factory<BidDetailDataSourceRoom> {
  private final Provider<Database> databaseProvider;

  public BidDetailModule_ProvidesBidDetailDataSource$app_releaseFactory(
      Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BidDetailDataSourceRoom get() {
    return providesBidDetailDataSource$app_release(databaseProvider.get());
  }

  public static BidDetailModule_ProvidesBidDetailDataSource$app_releaseFactory create(
      Provider<Database> databaseProvider) {
    return new BidDetailModule_ProvidesBidDetailDataSource$app_releaseFactory(databaseProvider);
  }

  public static BidDetailDataSourceRoom providesBidDetailDataSource$app_release(Database database) {
    // A null from the module becomes a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(BidDetailModule.providesBidDetailDataSource$app_release(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
