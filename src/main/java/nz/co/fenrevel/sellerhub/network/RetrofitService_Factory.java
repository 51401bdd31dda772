/*
 * Supplies RetrofitService objects for dependency injection. create stores two providers, one for
 * the API environment and one for the OkHttpClient. Each get call reads both providers and passes
 * the results to newInstance, which builds the service.
 */
package nz.co.fenrevel.sellerhub.network;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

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
    // Java evaluates the arguments left to right, so the environment is fetched before the client
    // on every call, and each call produces a new RetrofitService.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  /**
   * The static form lets callers that already hold both values build the service without going
   * through providers.
   */
  public static RetrofitService newInstance(ApiEnvironment environment, OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
