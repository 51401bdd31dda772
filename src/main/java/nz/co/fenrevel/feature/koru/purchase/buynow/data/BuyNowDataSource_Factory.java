/*
 * Builds BuyNowDataSource objects around the KoruAPIs instance obtained from the held provider.
 * create() wraps the provider, and get() resolves KoruAPIs on each call and passes it to
 * newInstance. newInstance builds a data source from a KoruAPIs that the caller supplies.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class BuyNowDataSource_Factory implements Factory<BuyNowDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private BuyNowDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public BuyNowDataSource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static BuyNowDataSource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new BuyNowDataSource_Factory(koruAPIsProvider);
  }

  public static BuyNowDataSource newInstance(KoruAPIs koruAPIs) {
    return new BuyNowDataSource(koruAPIs);
  }
}
