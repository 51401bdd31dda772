/*
 * Creates MakeOfferDataSource objects, each wrapping a KoruAPIs instance taken from the stored
 * provider when get() runs.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class MakeOfferDataSource_Factory implements Factory<MakeOfferDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private MakeOfferDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public MakeOfferDataSource get() {
    // Each call fetches KoruAPIs anew and constructs a separate data source. The factory caches
    // neither the API object nor the result.
    return newInstance(koruAPIsProvider.get());
  }

  public static MakeOfferDataSource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new MakeOfferDataSource_Factory(koruAPIsProvider);
  }

  public static MakeOfferDataSource newInstance(KoruAPIs koruAPIs) {
    return new MakeOfferDataSource(koruAPIs);
  }
}
