/*
 * Implements Dagger's Factory for RetrofitService. create wraps the two providers, and get pulls
 * an environment and a client from them and hands both to newInstance, which calls the
 * constructor.
 */
package nz.co.fenrevel.feature.property.pointofinterest.network;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Builds RetrofitService from an API environment and an OkHttpClient; a new service is made on every get().
 */
@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Nothing is cached here: each call builds a new service and a new Retrofit instance, so
    // whether one is shared depends on how the binding is scoped.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  /**
   * Builds the service straight from dependencies that are already resolved, without going through
   * the providers.
   */
  public static RetrofitService newInstance(ApiEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
