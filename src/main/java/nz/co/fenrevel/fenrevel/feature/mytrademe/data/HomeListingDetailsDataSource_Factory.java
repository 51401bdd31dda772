/*
 * Builds HomeListingDetailsDataSource instances for Dagger from one provider of the retrofit
 * service. create stores the provider, and each get asks it for a service and passes it to
 * newInstance, so every get builds a new data source.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.mytrademe.network.client.MyFenreVelRetrofitService;

@Instrumented
public final class HomeListingDetailsDataSource_Factory implements Factory<HomeListingDetailsDataSource> {
  private final Provider<MyFenreVelRetrofitService> retrofitServiceProvider;

  private HomeListingDetailsDataSource_Factory(Provider<MyFenreVelRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public HomeListingDetailsDataSource get() {
    // Each new data source creates its own homes API from the service it receives.
    return newInstance(retrofitServiceProvider.get());
  }

  public static HomeListingDetailsDataSource_Factory create(Provider<MyFenreVelRetrofitService> retrofitServiceProvider) {
    return new HomeListingDetailsDataSource_Factory(retrofitServiceProvider);
  }

  public static HomeListingDetailsDataSource newInstance(MyFenreVelRetrofitService retrofitService) {
    return new HomeListingDetailsDataSource(retrofitService);
  }
}
