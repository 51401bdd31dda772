/*
 * Supplies CollectionsDataSource instances, each wrapping a RetrofitService obtained from a Dagger
 * provider when get runs. create stores the provider, and newInstance performs the actual
 * construction.
 */
package nz.co.fenrevel.watchlist.data.network.source;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.data.network.client.RetrofitService;

@Instrumented
public final class CollectionsDataSource_Factory implements Factory<CollectionsDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private CollectionsDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public CollectionsDataSource get() {
    // Nothing is cached here, so every call asks the provider again and creates a separate data
    // source.
    return newInstance(retrofitServiceProvider.get());
  }

  public static CollectionsDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new CollectionsDataSource_Factory(retrofitServiceProvider);
  }

  public static CollectionsDataSource newInstance(RetrofitService retrofitService) {
    return new CollectionsDataSource(retrofitService);
  }
}
