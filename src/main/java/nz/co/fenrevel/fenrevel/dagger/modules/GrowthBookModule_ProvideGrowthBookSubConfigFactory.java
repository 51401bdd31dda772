/*
 * Derives a GrowthBookSubConfig from RemoteConfig through
 * GrowthBookModule.INSTANCE.provideGrowthBookSubConfig. The result is one of the inputs of
 * GrowthBookModule_ProvideGrowthBookProviderFactory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookSubConfigFactory implements Factory<GrowthBookSubConfig> {
  /**
   * This field is named configProvider, yet it yields RemoteConfig, not the GrowthBookConfig held
   * by the field of the same name in the provider factory.
   */
  private final Provider<RemoteConfig> configProvider;

  private GrowthBookModule_ProvideGrowthBookSubConfigFactory(Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GrowthBookSubConfig get() {
    return provideGrowthBookSubConfig(configProvider.get());
  }

  public static GrowthBookModule_ProvideGrowthBookSubConfigFactory create(
      Provider<RemoteConfig> configProvider) {
    return new GrowthBookModule_ProvideGrowthBookSubConfigFactory(configProvider);
  }

  public static GrowthBookSubConfig provideGrowthBookSubConfig(RemoteConfig config) {
    // A null sub-config throws here, before it can reach the provider factory.
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookSubConfig(config));
  }
}
