/*
 * Supplies RelatedListingsDataSource instances from a RetrofitService provider. get resolves the
 * provider on each call and hands the result to newInstance, which runs the constructor every
 * time, so no two get calls share a data source.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService;

@Instrumented
public final class RelatedListingsDataSource_Factory implements Factory<RelatedListingsDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Private, so outside code obtains a factory only through create.
   */
  private RelatedListingsDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public RelatedListingsDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static RelatedListingsDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RelatedListingsDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Entry point for callers that already hold a RetrofitService and need no provider.
   */
  public static RelatedListingsDataSource newInstance(RetrofitService retrofitService) {
    return new RelatedListingsDataSource(retrofitService);
  }
}
