/*
 * Produces the property-search FenreVelSubConfig by passing a RemoteConfig from its provider to
 * SearchModule.INSTANCE on every get call. The factory keeps only the provider, with no module
 * reference. create is the sole way to build one because the constructor is private.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchModule_ProvidePropertySearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchModule_ProvidePropertySearchSubConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertySearchSubConfig(remoteConfigProvider.get());
  }

  public static SearchModule_ProvidePropertySearchSubConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchModule_ProvidePropertySearchSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig providePropertySearchSubConfig(RemoteConfig remoteConfig) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // can rely on a non-null sub-config.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchSubConfig(remoteConfig));
  }
}
