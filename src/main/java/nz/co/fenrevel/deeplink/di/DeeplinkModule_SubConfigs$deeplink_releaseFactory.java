/*
 * Produces the deeplink sub-config from the current RemoteConfig by calling the module's static
 * INSTANCE field, so the factory keeps only the RemoteConfig provider and no module field. The
 * static helper is what get() delegates to, and it rejects a null result from the module method.
 */
package nz.co.fenrevel.deeplink.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class DeeplinkModule_SubConfigs$deeplink_releaseFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> configProvider;

  private DeeplinkModule_SubConfigs$deeplink_releaseFactory(
      Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return subConfigs$deeplink_release(configProvider.get());
  }

  public static DeeplinkModule_SubConfigs$deeplink_releaseFactory create(
      Provider<RemoteConfig> configProvider) {
    return new DeeplinkModule_SubConfigs$deeplink_releaseFactory(configProvider);
  }

  public static FenreVelSubConfig subConfigs$deeplink_release(RemoteConfig config) {
    // No module is passed in; every call goes through the same INSTANCE field.
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.subConfigs$deeplink_release(config));
  }
}
