/*
 * Provides the search sub-config to Dagger: get() takes a RemoteConfig from the provider on each
 * call and passes it with the stored SearchFeatureModule to the static provideSearchSubConfig,
 * which delegates to the module.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchFeatureModule_ProvideSearchSubConfigFactory
    implements Factory<FenreVelSubConfig> {
  private final SearchFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchFeatureModule_ProvideSearchSubConfigFactory(SearchFeatureModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideSearchSubConfig(module, remoteConfigProvider.get());
  }

  /**
   * Static entry point for building the factory; the constructor is private, so callers go through
   * here.
   */
  public static SearchFeatureModule_ProvideSearchSubConfigFactory create(
      SearchFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchFeatureModule_ProvideSearchSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideSearchSubConfig(SearchFeatureModule module,
      RemoteConfig config) {
    // checkNotNullFromProvides throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchSubConfig(config));
  }
}
