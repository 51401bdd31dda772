/*
 * Creates RetrofitService objects for Dagger from an ApiEnvironment and an OkHttpClient. The
 * create method stores a provider for each. The get method pulls the environment first and the
 * client second, then passes both to newInstance, which calls the RetrofitService constructor.
 * JobsSearchDataSource_Factory takes this service type as its input.
 */
package nz.co.fenrevel.jobs.home.network;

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
    // Each call builds a new RetrofitService; this factory caches no instance between calls.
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
