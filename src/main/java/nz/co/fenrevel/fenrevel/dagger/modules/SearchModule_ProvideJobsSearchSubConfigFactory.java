package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideJobsSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideJobsSearchSubConfig(RemoteConfig remoteConfig) {
    // SearchModule is used through its singleton INSTANCE, so no module instance is passed in; a
    // null result throws.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsSearchSubConfig(remoteConfig));
  }
}
