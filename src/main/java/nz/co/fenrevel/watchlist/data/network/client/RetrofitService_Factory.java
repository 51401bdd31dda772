/*
 * Produces RetrofitService objects from a WatchlistAPIEnvironment and an OkHttpClient obtained
 * through Dagger providers. create only stores the providers. get resolves both and passes them to
 * newInstance, which calls the RetrofitService constructor.
 */
package nz.co.fenrevel.watchlist.data.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<WatchlistAPIEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<WatchlistAPIEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Each call builds a new RetrofitService, environment first and client second. Whether the
    // client and environment are shared between instances depends solely on what the two providers
    // return.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<WatchlistAPIEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(WatchlistAPIEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
