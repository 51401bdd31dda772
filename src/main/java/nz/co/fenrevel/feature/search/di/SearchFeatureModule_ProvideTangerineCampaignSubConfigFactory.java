/*
 * Supplies a FenreVelSubConfig for injection by taking a RemoteConfig from its provider and
 * passing it to SearchFeatureModule.provideTangerineCampaignSubConfig. The constructor is private,
 * so instances come only from create. The static provide method runs the same path for a caller
 * that already holds a RemoteConfig.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFeatureModule_ProvideTangerineCampaignSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final SearchFeatureModule module;

  private final Provider<RemoteConfig> configProvider;

  private SearchFeatureModule_ProvideTangerineCampaignSubConfigFactory(SearchFeatureModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // Nothing is cached: each call asks configProvider again and reruns the module method.
    return provideTangerineCampaignSubConfig(module, configProvider.get());
  }

  public static SearchFeatureModule_ProvideTangerineCampaignSubConfigFactory create(
      SearchFeatureModule module, Provider<RemoteConfig> configProvider) {
    return new SearchFeatureModule_ProvideTangerineCampaignSubConfigFactory(module, configProvider);
  }

  public static FenreVelSubConfig provideTangerineCampaignSubConfig(SearchFeatureModule module,
      RemoteConfig config) {
    // Throws if the module method returns null, so injected FenreVelSubConfig values are never
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideTangerineCampaignSubConfig(config));
  }
}
