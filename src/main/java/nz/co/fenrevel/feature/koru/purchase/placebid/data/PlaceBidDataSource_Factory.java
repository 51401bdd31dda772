/*
 * Supplies PlaceBidDataSource instances to Dagger. Each get pulls a KoruAPIs from the stored
 * provider and hands it to newInstance. Because the constructor is private, create is the only way
 * to build the factory.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class PlaceBidDataSource_Factory implements Factory<PlaceBidDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private PlaceBidDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public PlaceBidDataSource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static PlaceBidDataSource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new PlaceBidDataSource_Factory(koruAPIsProvider);
  }

  /**
   * Builds a data source straight from a KoruAPIs the caller already holds, without going through
   * a provider.
   */
  public static PlaceBidDataSource newInstance(KoruAPIs koruAPIs) {
    return new PlaceBidDataSource(koruAPIs);
  }
}
