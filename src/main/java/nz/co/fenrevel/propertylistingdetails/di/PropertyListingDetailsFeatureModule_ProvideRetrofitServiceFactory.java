/*
 * Creates the RetrofitService for Dagger by passing an ApiEnvironment and an OkHttpClient, each
 * taken from its own provider, to the module's provideRetrofitService method. get resolves both
 * dependencies and then calls the static helper, which invokes the module and passes the result
 * through Preconditions.checkNotNullFromProvides. The other data-source factories in this package
 * use this service as their input.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final PropertyListingDetailsFeatureModule module;

  /**
   * Supplies the ApiEnvironment that is passed to the module together with the HTTP client.
   */
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory(
      PropertyListingDetailsFeatureModule module, Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Java evaluates arguments from left to right, so the environment provider is resolved before
    // the OkHttpClient provider on each call.
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory create(
      PropertyListingDetailsFeatureModule module, Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(
      PropertyListingDetailsFeatureModule instance, ApiEnvironment environment,
      OkHttpClient okHttpClient) {
    // A null service from the module is reported here as a NullPointerException, which stops it
    // from reaching the data-source factories that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
