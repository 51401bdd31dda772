/*
 * Builds POIRepository instances for Dagger: get() pulls a POIDataStore from the stored provider
 * on every call and passes it to newInstance, so each get() yields a new repository.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class POIRepository_Factory implements Factory<POIRepository> {
  private final Provider<POIDataStore> dataSourceProvider;

  private POIRepository_Factory(Provider<POIDataStore> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public POIRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static entry point for making the factory, since the constructor is private.
   */
  public static POIRepository_Factory create(Provider<POIDataStore> dataSourceProvider) {
    return new POIRepository_Factory(dataSourceProvider);
  }

  public static POIRepository newInstance(POIDataStore dataSource) {
    return new POIRepository(dataSource);
  }
}
