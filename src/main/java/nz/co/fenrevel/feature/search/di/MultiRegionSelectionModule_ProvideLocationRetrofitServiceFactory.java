/*
 * Creates the RetrofitService for location options from an ApiEnvironment and an OkHttpClient.
 * get() reads the environment first and the client second, then lets the module's shared INSTANCE
 * build the service. checkNotNullFromProvides turns a null service into a NullPointerException.
 * This service type is the input that the location options data store factory needs.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory implements Factory<RetrofitService> {
  public final Provider<ApiEnvironment> environmentProvider;

  /**
   * The HTTP client handed to the module; how it is combined with the environment is decided
   * inside the module method.
   */
  public final Provider<OkHttpClient> clientProvider;

  public MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory(
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitService get() {
    // A new call to the module is made on every request; no service instance is held by this
    // factory.
    return provideLocationRetrofitService(environmentProvider.get(), clientProvider.get());
  }

  public static MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory create(
      Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    return new MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory(environmentProvider, clientProvider);
  }

  public static RetrofitService provideLocationRetrofitService(ApiEnvironment environment,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationRetrofitService(environment, client));
  }
}
