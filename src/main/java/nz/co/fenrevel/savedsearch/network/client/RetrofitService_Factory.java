/*
 * Dagger factory that constructs RetrofitService straight from its constructor, combining a
 * SavedSearchApiEnvironment with an OkHttpClient. create stores both providers. get resolves the
 * environment and then the client, and passes them to newInstance. No Preconditions check is
 * needed because a constructor cannot return null.
 */
package nz.co.fenrevel.savedsearch.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<SavedSearchApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<SavedSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // A new RetrofitService is constructed on every get call, since newInstance always invokes the
    // constructor.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(Provider<SavedSearchApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(SavedSearchApiEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
