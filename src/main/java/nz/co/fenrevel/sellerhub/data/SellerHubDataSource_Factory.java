/*
 * Supplies SellerHubDataSource objects for dependency injection. create stores a RetrofitService
 * provider. Each get call reads a RetrofitService from it and passes it to newInstance, which
 * builds the data source.
 */
package nz.co.fenrevel.sellerhub.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.sellerhub.network.RetrofitService;

@Instrumented
public final class SellerHubDataSource_Factory implements Factory<SellerHubDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private SellerHubDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SellerHubDataSource get() {
    // Builds a new data source on each call, while the service instance is whatever the provider
    // returns at that moment.
    return newInstance(retrofitServiceProvider.get());
  }

  public static SellerHubDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SellerHubDataSource_Factory(retrofitServiceProvider);
  }

  public static SellerHubDataSource newInstance(RetrofitService retrofitService) {
    return new SellerHubDataSource(retrofitService);
  }
}
