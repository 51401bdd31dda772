/*
 * Produces the jobs-search FenreVelSubConfig by handing a RemoteConfig from its provider to
 * SearchModule.INSTANCE, so no module object is stored in the factory. Instances come only from
 * create, since the constructor is private. Each get call resolves a RemoteConfig and calls the
 * module again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchModule_ProvideJobsSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchModule_ProvideJobsSearchSubConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideJobsSearchSubConfig(remoteConfigProvider.get());
  }

  public static SearchModule_ProvideJobsSearchSubConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchModule_ProvideJobsSearchSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig provideJobsSearchSubConfig(RemoteConfig remoteConfig) {
    // A null from the module method is rejected here with NullPointerException instead of being
    // passed on to the injection target.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsSearchSubConfig(remoteConfig));
  }
}
