/*
 * Provides the local search sub-config to Dagger: get() fetches a RemoteConfig from the stored
 * provider and hands it, with the held SearchFeatureModule instance, to the static helper, which
 * asks the module for the sub-config and rejects null.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchFeatureModule_ProvideLocalSearchSubConfigFactory
    implements Factory<FenreVelSubConfig> {
  private final SearchFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchFeatureModule_ProvideLocalSearchSubConfigFactory(SearchFeatureModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig is taken from the provider at call time rather than at construction, so
    // each get() asks the provider again.
    return provideLocalSearchSubConfig(module, remoteConfigProvider.get());
  }

  public static SearchFeatureModule_ProvideLocalSearchSubConfigFactory create(
      SearchFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchFeatureModule_ProvideLocalSearchSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideLocalSearchSubConfig(SearchFeatureModule module,
      RemoteConfig config) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideLocalSearchSubConfig(
        config));
  }
}
