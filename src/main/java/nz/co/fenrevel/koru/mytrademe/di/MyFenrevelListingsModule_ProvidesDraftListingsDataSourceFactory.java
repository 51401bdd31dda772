/*
 * Supplies the draft listings source as a MyFenrevelListingsDataSource: create() captures the
 * module and a KoruAPIs provider, and get() resolves KoruAPIs and passes it to the module's
 * providesDraftListingsDataSource. The return type is the shared interface, not a draft-specific
 * type, so only the factory used tells this source apart from others of that type.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory implements Factory<MyFenrevelListingsDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  private MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public MyFenrevelListingsDataSource get() {
    return providesDraftListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory(module, koruAPIsProvider);
  }

  public static MyFenrevelListingsDataSource providesDraftListingsDataSource(
      MyFenrevelListingsModule module, KoruAPIs koruAPIs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providesDraftListingsDataSource(koruAPIs));
  }
}
