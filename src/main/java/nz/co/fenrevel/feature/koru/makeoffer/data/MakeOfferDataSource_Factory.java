/*
 * Creates a MakeOfferDataSource around a KoruAPIs instance for a Dagger graph. get resolves
 * KoruAPIs from the provider and passes it to newInstance, which only calls the constructor.
 * Nothing is cached here, so each get builds a new data source.
 */
package nz.co.fenrevel.feature.koru.makeoffer.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.koru.KoruAPIs;

public final class MakeOfferDataSource_Factory implements Factory<MakeOfferDataSource> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  public MakeOfferDataSource_Factory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public MakeOfferDataSource get() {
    return newInstance(koruAPIsProvider.get());
  }

  public static MakeOfferDataSource_Factory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new MakeOfferDataSource_Factory(koruAPIsProvider);
  }

  public static MakeOfferDataSource newInstance(KoruAPIs koruAPIs) {
    return new MakeOfferDataSource(koruAPIs);
  }
}
