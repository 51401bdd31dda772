/*
 * Builds MyFenreVelRetrofitService instances for Dagger from a provider of the API environment and
 * one of the OkHttp client. create stores both; each get asks each provider for a value and passes
 * them to newInstance, so every get constructs a new service.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

@Instrumented
public final class MyFenreVelRetrofitService_Factory implements Factory<MyFenreVelRetrofitService> {
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private MyFenreVelRetrofitService_Factory(Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MyFenreVelRetrofitService get() {
    // The environment comes first, then the client, which is the order the constructor takes.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static MyFenreVelRetrofitService_Factory create(Provider<ApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MyFenreVelRetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  /**
   * Usable directly with ready values, outside any provider.
   */
  public static MyFenreVelRetrofitService newInstance(ApiEnvironment environment, OkHttpClient okHttpClient) {
    return new MyFenreVelRetrofitService(environment, okHttpClient);
  }
}
