/*
 * Supplies a POIDbConnector for Dagger from the app's Room Database. get resolves the Database
 * provider on each call, then the static helper asks POIIntegrationModule.Companion for the
 * connector and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class POIIntegrationModule_Companion_ProvideDataSource$app_releaseFactory implements Factory<POIDbConnector> {
  private final Provider<Database> databaseProvider;

  // Private constructor: create is the entry point, and the Database is not resolved until get
  // runs.
  private POIIntegrationModule_Companion_ProvideDataSource$app_releaseFactory(
      Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public POIDbConnector get() {
    return provideDataSource$app_release(databaseProvider.get());
  }

  public static POIIntegrationModule_Companion_ProvideDataSource$app_releaseFactory create(
      Provider<Database> databaseProvider) {
    return new POIIntegrationModule_Companion_ProvideDataSource$app_releaseFactory(databaseProvider);
  }

  // Also callable directly with a Database already in hand. A null return from the companion
  // method causes an exception here instead of reaching the caller.
  public static POIDbConnector provideDataSource$app_release(Database database) {
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.provideDataSource$app_release(database));
  }
}
