/*
 * Builds RetrofitService objects for dependency injection. get() reads an API environment and an
 * OkHttpClient from the two stored providers and passes them to newInstance(), which calls the
 * constructor.
 */
package nz.co.fenrevel.property.soldsearch.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<PropertySoldSearchApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Private, so instances come only through create(); the providers are stored as given and are
   * not asked for values until get() runs.
   */
  private RetrofitService_Factory(Provider<PropertySoldSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Each call asks both providers again and constructs a new RetrofitService; any sharing of the
    // environment or client depends on how those providers supply them.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<PropertySoldSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  /**
   * Lets a caller that already holds both objects build the service without going through
   * providers.
   */
  public static RetrofitService newInstance(PropertySoldSearchApiEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
