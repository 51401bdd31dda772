/*
 * Builds RetrofitService objects from a provider of PropertyHomeApiEnvironment and a provider of
 * OkHttpClient. The static create method wraps both providers, and each get call resolves them and
 * hands the results to newInstance, which calls the RetrofitService constructor.
 */
package nz.co.fenrevel.propertyhome.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<PropertyHomeApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private RetrofitService_Factory(Provider<PropertyHomeApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Calls environmentProvider before okHttpClientProvider, following Java's left-to-right argument
   * order, and returns a new RetrofitService on every call.
   */
  @Override
  public RetrofitService get() {
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<PropertyHomeApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(PropertyHomeApiEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
