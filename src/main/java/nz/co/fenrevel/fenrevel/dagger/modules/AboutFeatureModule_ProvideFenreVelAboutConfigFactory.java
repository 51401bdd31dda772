/*
 * Produces AboutConfig by passing a RemoteConfig to AboutFeatureModule.provideFenreVelAboutConfig.
 * create binds a module instance to a RemoteConfig provider. get() resolves the RemoteConfig and
 * hands both to the static helper, which calls the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.about.api.AboutConfig;

/**
 * Dagger factory that delegates to AboutFeatureModule.provideFenreVelAboutConfig, resolving
 * RemoteConfig fresh on each get().
 */
@Instrumented
public final class AboutFeatureModule_ProvideFenreVelAboutConfigFactory implements Factory<AboutConfig> {
  private final AboutFeatureModule module;

  private final Provider<RemoteConfig> configProvider;

  private AboutFeatureModule_ProvideFenreVelAboutConfigFactory(AboutFeatureModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AboutConfig get() {
    return provideFenreVelAboutConfig(module, configProvider.get());
  }

  public static AboutFeatureModule_ProvideFenreVelAboutConfigFactory create(AboutFeatureModule module,
      Provider<RemoteConfig> configProvider) {
    return new AboutFeatureModule_ProvideFenreVelAboutConfigFactory(module, configProvider);
  }

  /**
   * Static so the null check also applies when a caller already has a RemoteConfig.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * get() never hands out a null config.
   */
  public static AboutConfig provideFenreVelAboutConfig(AboutFeatureModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAboutConfig(config));
  }
}
