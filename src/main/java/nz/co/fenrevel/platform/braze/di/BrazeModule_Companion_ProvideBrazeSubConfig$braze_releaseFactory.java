/*
 * Builds a BrazeSubConfig from a RemoteConfig. The get method takes a RemoteConfig from its
 * provider and hands it to provideBrazeSubConfig$braze_release, which calls the matching method on
 * BrazeModule.Companion and rejects a null result. The private constructor leaves create as the
 * only way to build the factory.
 */
package nz.co.fenrevel.platform.braze.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;

@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory implements Factory<BrazeSubConfig> {
  private final Provider<RemoteConfig> configProvider;

  private BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory(
      Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BrazeSubConfig get() {
    // A new RemoteConfig lookup happens on each get, and nothing is cached here. Each call yields
    // whatever the companion method returns for that config.
    return provideBrazeSubConfig$braze_release(configProvider.get());
  }

  public static BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory create(Provider<RemoteConfig> configProvider) {
    return new BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory(configProvider);
  }

  /** Proxies {@link BrazeModule.Companion#provideBrazeSubConfig$braze_release(RemoteConfig)}. */
  public static BrazeSubConfig provideBrazeSubConfig$braze_release(RemoteConfig config) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException
    // at the point of provision.
    return Preconditions.checkNotNullFromProvides(
        BrazeModule.Companion.provideBrazeSubConfig$braze_release(config));
  }
}
