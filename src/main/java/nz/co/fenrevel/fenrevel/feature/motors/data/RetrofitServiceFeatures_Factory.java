/*
 * Dagger factory for RetrofitServiceFeatures. Each get call fetches a Jackson ObjectMapper, an
 * OkHttp client and an ApiEnvironment from their providers, in that order, and passes them to a
 * new RetrofitServiceFeatures; nothing is kept between calls. Outside code obtains the factory
 * through create because the constructor is private, and newInstance builds the object from three
 * instances directly.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitServiceFeatures_Factory implements Factory<RetrofitServiceFeatures> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiEnvironment> environmentProvider;

  private RetrofitServiceFeatures_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiEnvironment> environmentProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RetrofitServiceFeatures get() {
    // A provider that throws stops construction before the later providers are asked.
    return newInstance(objectMapperProvider.get(), okHttpClientProvider.get(), environmentProvider.get());
  }

  public static RetrofitServiceFeatures_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiEnvironment> environmentProvider) {
    return new RetrofitServiceFeatures_Factory(objectMapperProvider, okHttpClientProvider, environmentProvider);
  }

  public static RetrofitServiceFeatures newInstance(ObjectMapper objectMapper,
      OkHttpClient okHttpClient, ApiEnvironment environment) {
    return new RetrofitServiceFeatures(objectMapper, okHttpClient, environment);
  }
}
