/*
 * Creates a TopSortDataSource from a TopSortService obtained from the stored provider. get()
 * builds a new object with the constructor on every call. create() wraps the provider, and
 * newInstance() skips the provider when a service is already at hand.
 */
package nz.co.fenrevel.topsort.analytics.network.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.topsort.analytics.network.service.TopSortService;

public final class TopSortDataSource_Factory implements Factory<TopSortDataSource> {
  private final Provider<TopSortService> retrofitServiceProvider;

  private TopSortDataSource_Factory(Provider<TopSortService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TopSortDataSource get() {
    // The provider is asked each time, so each data source gets whatever service it currently
    // supplies.
    return newInstance(retrofitServiceProvider.get());
  }

  public static TopSortDataSource_Factory create(
      Provider<TopSortService> retrofitServiceProvider) {
    return new TopSortDataSource_Factory(retrofitServiceProvider);
  }

  public static TopSortDataSource newInstance(TopSortService retrofitService) {
    return new TopSortDataSource(retrofitService);
  }
}
