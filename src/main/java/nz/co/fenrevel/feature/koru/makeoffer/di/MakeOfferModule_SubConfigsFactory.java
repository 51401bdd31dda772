/*
 * Provides a FenreVelSubConfig by calling subConfigs on a held MakeOfferModule instance, with a
 * RemoteConfig resolved from the provider at each get. The module object given to create is reused
 * for every call, while the config is fetched fresh each time. A null result from the module
 * raises NullPointerException through checkNotNullFromProvides. The constructor is private, so
 * create is the only way to build this factory.
 */
package nz.co.fenrevel.feature.koru.makeoffer.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MakeOfferModule_SubConfigsFactory implements Factory<FenreVelSubConfig> {
  private final MakeOfferModule module;

  private final Provider<RemoteConfig> configProvider;

  private MakeOfferModule_SubConfigsFactory(MakeOfferModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return subConfigs(module, configProvider.get());
  }

  public static MakeOfferModule_SubConfigsFactory create(MakeOfferModule module,
      Provider<RemoteConfig> configProvider) {
    return new MakeOfferModule_SubConfigsFactory(module, configProvider);
  }

  public static FenreVelSubConfig subConfigs(MakeOfferModule instance, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.subConfigs(config));
  }
}
