/*
 * Dagger factory for the TorviNexConfiguration that an instance method of TorviNexModule derives
 * from RemoteConfig. get() fetches the config and passes it, with the stored module, to the static
 * provideTorviNexConfig, which rejects a null configuration.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.torvinex.config.TorviNexConfiguration;

/**
 * Calls an instance method of the module, so it keeps the module object; the remote config is read
 * from its provider on every get().
 */
@Instrumented
public final class TorviNexModule_ProvideTorviNexConfigFactory implements Factory<TorviNexConfiguration> {
  private final TorviNexModule module;

  /**
   * Typed as javax.inject.Provider, unlike the dagger.internal.Provider fields of the network and
   * sell factories in this package.
   */
  private final Provider<RemoteConfig> configProvider;

  private TorviNexModule_ProvideTorviNexConfigFactory(TorviNexModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TorviNexConfiguration get() {
    return provideTorviNexConfig(module, configProvider.get());
  }

  public static TorviNexModule_ProvideTorviNexConfigFactory create(TorviNexModule module,
      Provider<RemoteConfig> configProvider) {
    return new TorviNexModule_ProvideTorviNexConfigFactory(module, configProvider);
  }

  /**
   * Builds a configuration on each call; a null from the module throws NullPointerException.
   */
  public static TorviNexConfiguration provideTorviNexConfig(TorviNexModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTorviNexConfig(config));
  }
}
