/*
 * Creates SoldSearchDataSource objects that wrap a RetrofitService. get() resolves the single
 * provider and passes the result to newInstance(), which calls the constructor.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;

@Instrumented
public final class SoldSearchDataSource_Factory implements Factory<SoldSearchDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private SoldSearchDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SoldSearchDataSource get() {
    // A fresh data source is built on every call, although the RetrofitService it receives may be
    // shared if its provider returns the same object.
    return newInstance(retrofitServiceProvider.get());
  }

  public static SoldSearchDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SoldSearchDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Builds the data source from an already resolved service, skipping the provider.
   */
  public static SoldSearchDataSource newInstance(RetrofitService retrofitService) {
    return new SoldSearchDataSource(retrofitService);
  }
}
