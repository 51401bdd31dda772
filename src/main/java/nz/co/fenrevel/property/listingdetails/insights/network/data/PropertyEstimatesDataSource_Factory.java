/*
 * Supplies PropertyEstimatesDataSource instances to a Dagger graph from a RetrofitService
 * provider. create only stores the provider, and nothing is resolved until get is called. get asks
 * the provider for a RetrofitService at that moment and passes it to newInstance, which runs the
 * constructor, so each get yields a new data source.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService;

@Instrumented
public final class PropertyEstimatesDataSource_Factory implements Factory<PropertyEstimatesDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private PropertyEstimatesDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public PropertyEstimatesDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static PropertyEstimatesDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new PropertyEstimatesDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Builds directly from a service the caller already holds, skipping the provider.
   */
  public static PropertyEstimatesDataSource newInstance(RetrofitService retrofitService) {
    return new PropertyEstimatesDataSource(retrofitService);
  }
}
