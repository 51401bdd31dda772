/*
 * Creates KoruFixedPriceOfferRepository objects for the dependency graph by calling the
 * repository's constructor with a KoruAPIs taken from the stored provider. create wraps the
 * provider once. get then builds a new repository on every call unless the graph caches this
 * factory's output.
 */
package nz.co.fenrevel.koru.fpo.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

@Instrumented
public final class KoruFixedPriceOfferRepository_Factory implements Factory<KoruFixedPriceOfferRepository> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private KoruFixedPriceOfferRepository_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public KoruFixedPriceOfferRepository get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static KoruFixedPriceOfferRepository_Factory create(
      Provider<KoruAPIs> koruAPIsProvider) {
    return new KoruFixedPriceOfferRepository_Factory(koruAPIsProvider);
  }

  public static KoruFixedPriceOfferRepository newInstance(KoruAPIs koruAPIs) {
    return new KoruFixedPriceOfferRepository(koruAPIs);
  }
}
