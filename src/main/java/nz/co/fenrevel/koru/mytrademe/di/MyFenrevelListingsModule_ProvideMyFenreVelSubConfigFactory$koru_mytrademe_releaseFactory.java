package nz.co.fenrevel.koru.mytrademe.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory registering the My Trade Me sub-config factory; it holds only the module, and
 * each get() asks the module for a new factory. The module's internal method carries this build's
 * module name, app_release.
 */
@Instrumented
public final class MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory implements Factory<SubConfigFactory> {
  private final MyFenrevelListingsModule module;

  private MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory(
      MyFenrevelListingsModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideMyFenreVelSubConfigFactory$koru_mytrademe_release(module);
  }

  public static MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory create(
      MyFenrevelListingsModule module) {
    return new MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory$koru_mytrademe_releaseFactory(module);
  }

  public static SubConfigFactory provideMyFenreVelSubConfigFactory$koru_mytrademe_release(
      MyFenrevelListingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyFenreVelSubConfigFactory$app_release());
  }
}
