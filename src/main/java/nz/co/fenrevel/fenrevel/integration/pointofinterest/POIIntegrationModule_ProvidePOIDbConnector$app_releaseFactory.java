/*
 * Supplies the database connector for the point-of-interest feature, built from the app's Database
 * taken from its provider. get fetches the database on each call and hands it to the static
 * helper. The helper calls the module's Companion method and checks that the result is not null.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.fenrevel.database.room.Database;

public final class POIIntegrationModule_ProvidePOIDbConnector$app_releaseFactory implements Factory<POIDbConnector> {
  private final POIIntegrationModule module;

  private final Provider<Database> databaseProvider;

  private POIIntegrationModule_ProvidePOIDbConnector$app_releaseFactory(
      POIIntegrationModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public POIDbConnector get() {
    return providePOIDbConnector$app_release(module, databaseProvider.get());
  }

  public static POIIntegrationModule_ProvidePOIDbConnector$app_releaseFactory create(
      POIIntegrationModule module, Provider<Database> databaseProvider) {
    return new POIIntegrationModule_ProvidePOIDbConnector$app_releaseFactory(module, databaseProvider);
  }

  public static POIDbConnector providePOIDbConnector$app_release(POIIntegrationModule instance,
      Database database) {
    // The connector comes from the Companion object's method, which takes only the database. A
    // null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIDbConnector$app_release(database));
  }
}
