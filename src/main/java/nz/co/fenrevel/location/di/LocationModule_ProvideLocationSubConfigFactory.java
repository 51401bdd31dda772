package nz.co.fenrevel.location.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class LocationModule_ProvideLocationSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideLocationSubConfig(
      LocationModule instance, RemoteConfig remoteConfig) {
    // A null from the module method makes checkNotNullFromProvides throw, so consumers never
    // receive a null sub-config.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSubConfig(remoteConfig));
  }
}
