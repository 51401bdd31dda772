/*
 * Supplies RetrofitService instances to Dagger by taking an ApiEnvironment and an OkHttpClient
 * from their providers and passing both to the constructor. create() only stores the two
 * providers. Nothing is resolved until get() runs, and each get() call builds a new service.
 */
package nz.co.fenrevel.platform.property.sold.network.api;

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

  /**
   * Resolves both providers at call time, in the constructor's argument order, so whether the
   * client is shared depends only on what the OkHttpClient provider returns.
   */
  @Override
  public RetrofitService get() {
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(ApiEnvironment environment, OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
