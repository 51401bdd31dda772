/*
 * Derives a SearchCombinedConfig from RemoteConfig through the SearchModule singleton. get()
 * resolves the config provider and delegates to the static provideSearchCombinedConfig, which
 * rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.config.SearchCombinedConfig;

public final class SearchModule_ProvideSearchCombinedConfigFactory implements Factory<SearchCombinedConfig> {
  private final Provider<RemoteConfig> configProvider;

  /**
   * The constructor is private, so instances come only from create(), which stores the provider
   * without resolving it.
   */
  private SearchModule_ProvideSearchCombinedConfigFactory(Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SearchCombinedConfig get() {
    return provideSearchCombinedConfig(configProvider.get());
  }

  public static SearchModule_ProvideSearchCombinedConfigFactory create(
      Provider<RemoteConfig> configProvider) {
    return new SearchModule_ProvideSearchCombinedConfigFactory(configProvider);
  }

  public static SearchCombinedConfig provideSearchCombinedConfig(RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchCombinedConfig(config));
  }
}
