/*
 * Supplies the SoldListingsKoruDataSource: the module and a KoruAPIs provider are captured at
 * creation, and get() combines them by fetching KoruAPIs and calling
 * providesSoldListingsDataSource, with a null check on the result.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.SoldListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory implements Factory<SoldListingsKoruDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public SoldListingsKoruDataSource get() {
    // KoruAPIs is resolved on every call, not stored, so the provider decides whether successive
    // sources share one KoruAPIs.
    return providesSoldListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory(module, koruAPIsProvider);
  }

  public static SoldListingsKoruDataSource providesSoldListingsDataSource(
      MyFenrevelListingsModule module, KoruAPIs koruAPIs) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so the return value
    // is never null.
    return Preconditions.checkNotNullFromProvides(module.providesSoldListingsDataSource(koruAPIs));
  }
}
