/*
 * Supplies an UnsoldListingsKoruDataSource to Dagger by asking MyFenrevelListingsModule for one,
 * using a KoruAPIs taken from a provider. create stores the module and the provider. get resolves
 * the provider and hands both to the static helper, which rejects a null result from the module.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.UnsoldListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory implements Factory<UnsoldListingsKoruDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public UnsoldListingsKoruDataSource get() {
    // The provider is asked again on every call, so whether callers share one KoruAPIs depends on
    // how that provider is scoped.
    return providesUnsoldListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory(
        module, koruAPIsProvider);
  }

  public static UnsoldListingsKoruDataSource providesUnsoldListingsDataSource(
      MyFenrevelListingsModule instance, KoruAPIs koruAPIs) {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesUnsoldListingsDataSource(koruAPIs));
  }
}
