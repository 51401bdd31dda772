/*
 * Supplies the MyFenreVelSubConfig settings by passing the remote config from its provider to the
 * module's provideMyFenreVelSubConfig method. get asks the provider for the remote config on every
 * call and builds the sub-config again, so this class keeps no value between calls.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.mytrademe.config.MyFenreVelSubConfig;

public final class MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory implements Factory<MyFenreVelSubConfig> {
  private final MyFenrevelListingsModule module;

  private final Provider<RemoteConfig> configProvider;

  private MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory(
      MyFenrevelListingsModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public MyFenreVelSubConfig get() {
    return provideMyFenreVelSubConfig(module, configProvider.get());
  }

  public static MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory create(
      MyFenrevelListingsModule module, Provider<RemoteConfig> configProvider) {
    return new MyFenrevelListingsModule_ProvideMyFenreVelSubConfigFactory(module, configProvider);
  }

  public static MyFenreVelSubConfig provideMyFenreVelSubConfig(MyFenrevelListingsModule module,
      RemoteConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see a null sub-config.
    return Preconditions.checkNotNullFromProvides(module.provideMyFenreVelSubConfig(config));
  }
}
