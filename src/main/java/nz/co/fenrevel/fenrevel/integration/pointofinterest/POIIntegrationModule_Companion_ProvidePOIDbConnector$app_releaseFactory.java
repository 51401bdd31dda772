/*
 * Exposes a POIDbConnector built from the app's Database through the static
 * POIIntegrationModule.Companion method. No module instance is stored, because the provides method
 * lives on the companion. Its get method resolves the Database and passes it through the static
 * helper, which rejects null results.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory implements Factory<POIDbConnector> {
  /**
   * The only dependency. The database is looked up on each get and never held by the factory.
   */
  private final Provider<Database> databaseProvider;

  private POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory(
      Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public POIDbConnector get() {
    return providePOIDbConnector$app_release(databaseProvider.get());
  }

  public static POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory create(
      Provider<Database> databaseProvider) {
    return new POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory(databaseProvider);
  }

  public static POIDbConnector providePOIDbConnector$app_release(Database database) {
    // Called on Companion directly, so no module object has to be created or passed to create. A
    // null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIDbConnector$app_release(database));
  }
}
