/*
 * Delivers PropertyFilesDataSource objects to Dagger through the module's
 * providePropertyFilesDataSource method, which needs a RetrofitService obtained from a provider.
 * get first resolves the service, then hands the module and service to the static helper, which
 * makes the module call and passes its result through Preconditions.checkNotNullFromProvides. That
 * check turns a null result into an exception.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory implements Factory<PropertyFilesDataSource> {
  private final PropertyListingDetailsFeatureModule module;

  /**
   * The service is requested from this provider inside get, delaying its creation until the first
   * request.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public PropertyFilesDataSource get() {
    // The module stays the same across calls; only the RetrofitService is fetched again each time.
    return providePropertyFilesDataSource(module, retrofitServiceProvider.get());
  }

  public static PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory create(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory(module, retrofitServiceProvider);
  }

  public static PropertyFilesDataSource providePropertyFilesDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // Null-checking the module's result means a missing data source fails here with a
    // NullPointerException rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyFilesDataSource(retrofitService));
  }
}
