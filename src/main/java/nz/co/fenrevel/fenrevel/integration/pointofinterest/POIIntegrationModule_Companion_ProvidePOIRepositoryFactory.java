/*
 * Binds POIRepository by passing a POIDataStore from its provider to
 * POIIntegrationModule.Companion.providePOIRepository. No module instance is needed. Its get
 * method resolves the data store on each call, and the static helper throws on a null result.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;

@Instrumented
public final class POIIntegrationModule_Companion_ProvidePOIRepositoryFactory implements Factory<POIRepository> {
  /**
   * The data store the repository is built over; it is resolved only when get runs.
   */
  private final Provider<POIDataStore> dataSourceProvider;

  private POIIntegrationModule_Companion_ProvidePOIRepositoryFactory(
      Provider<POIDataStore> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public POIRepository get() {
    return providePOIRepository(dataSourceProvider.get());
  }

  public static POIIntegrationModule_Companion_ProvidePOIRepositoryFactory create(
      Provider<POIDataStore> dataSourceProvider) {
    return new POIIntegrationModule_Companion_ProvidePOIRepositoryFactory(dataSourceProvider);
  }

  public static POIRepository providePOIRepository(POIDataStore dataSource) {
    // A static companion call; a null result raises NullPointerException instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIRepository(dataSource));
  }
}
