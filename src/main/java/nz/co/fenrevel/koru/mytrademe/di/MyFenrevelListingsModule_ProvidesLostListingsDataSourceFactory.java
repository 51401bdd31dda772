/*
 * Supplies a LostListingsKoruDataSource by resolving a KoruAPIs on each get() and passing it to
 * the module's providesLostListingsDataSource. create() is the only way to build the factory, and
 * the static method repeats the step for callers that already hold a KoruAPIs.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LostListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory implements Factory<LostListingsKoruDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public LostListingsKoruDataSource get() {
    // Each call reads the provider afresh, and a failure there propagates out of get() before the
    // module is reached.
    return providesLostListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory(module, koruAPIsProvider);
  }

  public static LostListingsKoruDataSource providesLostListingsDataSource(
      MyFenrevelListingsModule module, KoruAPIs koruAPIs) {
    // A null from the module becomes a NullPointerException rather than a null source.
    return Preconditions.checkNotNullFromProvides(module.providesLostListingsDataSource(koruAPIs));
  }
}
