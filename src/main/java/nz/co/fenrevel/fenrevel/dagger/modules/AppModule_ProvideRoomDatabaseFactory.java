/*
 * Exposes the app's Database under the RoomDatabase type by passing it to the static
 * AppModule.provideRoomDatabase. Each get() fetches the Database from its provider and returns
 * AppModule's result after a null check.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import androidx.room.RoomDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class AppModule_ProvideRoomDatabaseFactory implements Factory<RoomDatabase> {
  /**
   * Queried on every get() call. Any sharing of one database instance has to come from how this
   * provider is bound.
   */
  private final Provider<Database> databaseProvider;

  private AppModule_ProvideRoomDatabaseFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomDatabase get() {
    // The Database is fetched before AppModule runs, so an error opening it surfaces from this
    // line's provider call.
    return provideRoomDatabase(databaseProvider.get());
  }

  public static AppModule_ProvideRoomDatabaseFactory create(Provider<Database> databaseProvider) {
    return new AppModule_ProvideRoomDatabaseFactory(databaseProvider);
  }

  /** Proxies {@link AppModule#provideRoomDatabase(Database)}. */
  public static RoomDatabase provideRoomDatabase(Database database) {
    // Fails with NullPointerException when AppModule returns null instead of a RoomDatabase.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRoomDatabase(database));
  }
}
