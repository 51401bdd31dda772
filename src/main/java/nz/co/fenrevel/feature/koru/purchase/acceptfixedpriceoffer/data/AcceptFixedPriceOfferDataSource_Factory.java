/*
 * Supplies AcceptFixedPriceOfferDataSource instances to Dagger, each built around the KoruAPIs
 * value resolved when get runs. The repository factory in this package takes data sources of this
 * type through its own provider.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class AcceptFixedPriceOfferDataSource_Factory implements Factory<AcceptFixedPriceOfferDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private AcceptFixedPriceOfferDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  /**
   * KoruAPIs is fetched here rather than at construction, so nothing is resolved until a data
   * source is actually requested.
   */
  @Override
  public AcceptFixedPriceOfferDataSource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static AcceptFixedPriceOfferDataSource_Factory create(
      Provider<KoruAPIs> koruAPIsProvider) {
    return new AcceptFixedPriceOfferDataSource_Factory(koruAPIsProvider);
  }

  public static AcceptFixedPriceOfferDataSource newInstance(KoruAPIs koruAPIs) {
    return new AcceptFixedPriceOfferDataSource(koruAPIs);
  }
}
