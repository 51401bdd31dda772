/*
 * Builds RetrofitService instances from three providers: an ApiEnvironment, a Jackson ObjectMapper
 * and an OkHttpClient. create() stores the providers, and each get() pulls one value from each
 * provider and hands them to newInstance, which calls the RetrofitService constructor.
 */
package nz.co.fenrevel.feature.categorytree.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<ApiEnvironment> environmentProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Providers are queried left to right, environment first, and every call constructs a new
    // RetrofitService because newInstance always uses the constructor.
    return newInstance(environmentProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static RetrofitService newInstance(ApiEnvironment environment, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, objectMapper, okHttpClient);
  }
}
