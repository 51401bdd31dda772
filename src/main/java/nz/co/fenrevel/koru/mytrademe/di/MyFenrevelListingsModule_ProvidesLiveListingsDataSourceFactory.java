/*
 * Supplies a LiveListingsKoruDataSource: the factory holds the module and a KoruAPIs provider, and
 * each get() resolves KoruAPIs and passes it to the module's providesLiveListingsDataSource,
 * returning the result after a null check. Unlike the draft and fixed-price offer factories, it
 * yields a type of its own rather than the shared MyFenrevelListingsDataSource interface.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LiveListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory implements Factory<LiveListingsKoruDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public LiveListingsKoruDataSource get() {
    return providesLiveListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory(module, koruAPIsProvider);
  }

  public static LiveListingsKoruDataSource providesLiveListingsDataSource(
      MyFenrevelListingsModule module, KoruAPIs koruAPIs) {
    // Throws NullPointerException when the module returns null, so the source is never null.
    return Preconditions.checkNotNullFromProvides(module.providesLiveListingsDataSource(koruAPIs));
  }
}
