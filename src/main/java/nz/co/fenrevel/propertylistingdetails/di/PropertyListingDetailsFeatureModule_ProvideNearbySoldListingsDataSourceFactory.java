/*
 * Gives Dagger a HomesDataSource by delegating to the module's provideNearbySoldListingsDataSource
 * method, with a RetrofitService supplied by a provider. Calling get resolves the service, then
 * the static helper runs the module method and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The private constructor means create is the only way to
 * obtain this factory.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory implements Factory<HomesDataSource> {
  private final PropertyListingDetailsFeatureModule module;

  /**
   * Kept as a provider so the service is obtained only when get runs, not when the factory is
   * built.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public HomesDataSource get() {
    // Each call re-resolves the service and re-invokes the module, so nothing here caches the
    // returned data source.
    return provideNearbySoldListingsDataSource(module, retrofitServiceProvider.get());
  }

  public static PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory create(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory(module, retrofitServiceProvider);
  }

  public static HomesDataSource provideNearbySoldListingsDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // A null from the module method causes a NullPointerException here, so injected
    // HomesDataSource values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNearbySoldListingsDataSource(retrofitService));
  }
}
