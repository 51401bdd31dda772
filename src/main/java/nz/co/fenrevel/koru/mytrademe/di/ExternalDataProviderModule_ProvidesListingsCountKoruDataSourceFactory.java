/*
 * Supplies a ListingsCountKoruDataSource to Dagger: create() stores the module and a KoruAPIs
 * provider, and each get() fetches a KoruAPIs, passes it to the module's
 * providesListingsCountKoruDataSource and returns the non-null result. The static method runs the
 * same step for a caller that already holds a KoruAPIs.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource;

@Instrumented
public final class ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory implements Factory<ListingsCountKoruDataSource> {
  private final ExternalDataProviderModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory(
      ExternalDataProviderModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public ListingsCountKoruDataSource get() {
    // Nothing is cached here: each get() asks the provider again and calls the module again, so
    // any reuse of instances comes from the provider or the module.
    return providesListingsCountKoruDataSource(module, koruAPIsProvider.get());
  }

  public static ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory create(
      ExternalDataProviderModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new ExternalDataProviderModule_ProvidesListingsCountKoruDataSourceFactory(module, koruAPIsProvider);
  }

  public static ListingsCountKoruDataSource providesListingsCountKoruDataSource(
      ExternalDataProviderModule module, KoruAPIs koruAPIs) {
    return Preconditions.checkNotNullFromProvides(module.providesListingsCountKoruDataSource(koruAPIs));
  }
}
