/*
 * Dagger factory for RetrofitService. create stores providers for the API environment and the
 * OkHttp client. Each get call resolves both, environment first, and passes them to newInstance,
 * which calls the RetrofitService constructor.
 */
package nz.co.fenrevel.recentsearch.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<RecentSearchApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<RecentSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // A new RetrofitService is constructed on every get; sharing one instance relies on scoping
    // applied outside this factory.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<RecentSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  /**
   * Static, so a RetrofitService can be built directly from an environment and a client without
   * providers.
   */
  public static RetrofitService newInstance(RecentSearchApiEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
