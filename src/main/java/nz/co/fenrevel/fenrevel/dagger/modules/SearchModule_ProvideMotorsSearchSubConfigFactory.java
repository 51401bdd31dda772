package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideMotorsSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideMotorsSearchSubConfig(RemoteConfig remoteConfig) {
    // The call goes through the SearchModule singleton INSTANCE, and checkNotNullFromProvides
    // throws if it returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMotorsSearchSubConfig(remoteConfig));
  }
}
