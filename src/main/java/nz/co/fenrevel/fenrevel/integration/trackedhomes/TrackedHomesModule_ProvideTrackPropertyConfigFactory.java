/*
 * Produces the TrackPropertyConfig binding by calling the module's provideTrackPropertyConfig with
 * a RemoteConfig taken from the injected provider. The factory holds only the module and that
 * provider. get resolves the config on every call, so any sharing of the config comes from the
 * provider, not from this class. The static provideTrackPropertyConfig performs the null check on
 * the module's result.
 */
package nz.co.fenrevel.fenrevel.integration.trackedhomes;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;

@Instrumented
public final class TrackedHomesModule_ProvideTrackPropertyConfigFactory implements Factory<TrackPropertyConfig> {
  private final TrackedHomesModule module;

  private final Provider<RemoteConfig> configProvider;

  private TrackedHomesModule_ProvideTrackPropertyConfigFactory(TrackedHomesModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TrackPropertyConfig get() {
    return provideTrackPropertyConfig(module, configProvider.get());
  }

  public static TrackedHomesModule_ProvideTrackPropertyConfigFactory create(TrackedHomesModule module,
      Provider<RemoteConfig> configProvider) {
    return new TrackedHomesModule_ProvideTrackPropertyConfigFactory(module, configProvider);
  }

  public static TrackPropertyConfig provideTrackPropertyConfig(TrackedHomesModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackPropertyConfig(config));
  }
}
