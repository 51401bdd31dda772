/*
 * Supplies a WonListingsKoruDataSource to Dagger by asking MyFenrevelListingsModule for one, using
 * a KoruAPIs taken from a provider. create stores the module and the provider. get resolves the
 * provider and hands both to the static helper, which rejects a null result from the module.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.WonListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory implements Factory<WonListingsKoruDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public WonListingsKoruDataSource get() {
    // KoruAPIs is fetched from its provider on each call, so sharing depends on that provider's
    // scope.
    return providesWonListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory(
        module, koruAPIsProvider);
  }

  public static WonListingsKoruDataSource providesWonListingsDataSource(
      MyFenrevelListingsModule instance, KoruAPIs koruAPIs) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesWonListingsDataSource(koruAPIs));
  }
}
