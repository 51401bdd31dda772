/*
 * Builds a sub-config from the current RemoteConfig by calling a method on the module's static
 * Companion field, so unlike the module-backed factories here it holds only the config provider.
 * Each get() reads the provider afresh and calls through the static helper, which rejects a null
 * result.
 */
package nz.co.fenrevel.braze.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class BrazeModule_Companion_SubConfigs$braze_releaseFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> configProvider;

  private BrazeModule_Companion_SubConfigs$braze_releaseFactory(
      Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig is fetched before the Companion method runs.
    return subConfigs$braze_release(configProvider.get());
  }

  public static BrazeModule_Companion_SubConfigs$braze_releaseFactory create(
      Provider<RemoteConfig> configProvider) {
    return new BrazeModule_Companion_SubConfigs$braze_releaseFactory(configProvider);
  }

  public static FenreVelSubConfig subConfigs$braze_release(RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.subConfigs$braze_release(config));
  }
}
