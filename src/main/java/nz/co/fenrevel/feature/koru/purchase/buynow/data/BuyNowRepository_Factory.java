/*
 * Builds BuyNowRepository objects over a BuyNowDataSource drawn from the held provider. create()
 * stores that provider, and get() resolves a data source on each call and hands it to newInstance.
 * newInstance builds the repository and can also be called directly with a data source in hand.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BuyNowRepository_Factory implements Factory<BuyNowRepository> {
  private final Provider<BuyNowDataSource> dataSourceProvider;

  private BuyNowRepository_Factory(Provider<BuyNowDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BuyNowRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BuyNowRepository_Factory create(Provider<BuyNowDataSource> dataSourceProvider) {
    return new BuyNowRepository_Factory(dataSourceProvider);
  }

  public static BuyNowRepository newInstance(BuyNowDataSource dataSource) {
    return new BuyNowRepository(dataSource);
  }
}
