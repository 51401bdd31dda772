/*
 * Creates NzLocationRepository objects from the KoruAPIs client and an NzLocationMapper. create()
 * captures providers for both, and get() resolves them on each call, giving a new repository every
 * time.
 */
package nz.co.fenrevel.koru.sell.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sell.mappers.NzLocationMapper;

@Instrumented
public final class NzLocationRepository_Factory implements Factory<NzLocationRepository> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private final Provider<NzLocationMapper> locationMapperProvider;

  private NzLocationRepository_Factory(Provider<KoruAPIs> koruAPIsProvider,
      Provider<NzLocationMapper> locationMapperProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public NzLocationRepository get() {
    // Both providers are called on every get(). The mapper is therefore a new object per
    // repository only when its provider is unscoped.
    return newInstance(koruAPIsProvider.get(), locationMapperProvider.get());
  }

  public static NzLocationRepository_Factory create(Provider<KoruAPIs> koruAPIsProvider,
      Provider<NzLocationMapper> locationMapperProvider) {
    return new NzLocationRepository_Factory(koruAPIsProvider, locationMapperProvider);
  }

  public static NzLocationRepository newInstance(KoruAPIs koruAPIs,
      NzLocationMapper locationMapper) {
    return new NzLocationRepository(koruAPIs, locationMapper);
  }
}
