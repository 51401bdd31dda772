/*
 * Supplies RetrofitService instances from two providers, one for
 * PropertyListingDetailsAPIEnvironment and one for OkHttpClient. create stores both without
 * calling them. get resolves each afresh and passes them to newInstance, which calls the
 * RetrofitService constructor, so every get returns a new service.
 */
package nz.co.fenrevel.property.listingdetails.network.client;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@Instrumented
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<PropertyListingDetailsAPIEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitService_Factory(Provider<PropertyListingDetailsAPIEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Java evaluates arguments left to right, so the environment is fetched before the HTTP
    // client; an exception from either provider leaves no service built.
    return newInstance(environmentProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<PropertyListingDetailsAPIEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitService_Factory(environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService newInstance(PropertyListingDetailsAPIEnvironment environment,
      OkHttpClient okHttpClient) {
    return new RetrofitService(environment, okHttpClient);
  }
}
