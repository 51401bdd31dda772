/*
 * Turns a RemoteConfig into a BrazeSubConfig for Dagger. get reads the config from the stored
 * provider and passes it to BrazeModule.Companion.provideBrazeSubConfig$braze_release. Nothing is
 * cached in this class, so each get asks the provider again and calls the module method again.
 */
package nz.co.fenrevel.braze.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.braze.config.BrazeSubConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory implements Factory<BrazeSubConfig> {
  private final Provider<RemoteConfig> configProvider;

  private BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory(
      Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BrazeSubConfig get() {
    return provideBrazeSubConfig$braze_release(configProvider.get());
  }

  public static BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory create(
      Provider<RemoteConfig> configProvider) {
    return new BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory(configProvider);
  }

  public static BrazeSubConfig provideBrazeSubConfig$braze_release(RemoteConfig config) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideBrazeSubConfig$braze_release(config));
  }
}
