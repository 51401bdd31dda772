/*
 * Creates RetrofitService objects from an ApiEnvironment, a Jackson ObjectMapper and an
 * OkHttpClient. Each of the three is held as a Provider and resolved only when get() runs. The
 * values are then forwarded through newInstance() to the RetrofitService constructor, so each
 * get() call constructs a new service.
 */
package nz.co.fenrevel.motorshome.network;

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
    // The three providers are called in argument order: environment, then object mapper, then HTTP
    // client. An exception from any of them aborts construction before the RetrofitService
    // constructor runs.
    return newInstance(environmentProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(ApiEnvironment environment,
      ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    return new RetrofitService(environment, objectMapper, okHttpClient);
  }
}
