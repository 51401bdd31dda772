/*
 * Produces the search-suggestions FenreVelSubConfig by calling SearchModule.INSTANCE with a
 * RemoteConfig taken from the provider at each get call. Only the provider is stored. The private
 * constructor makes create the only entry point for building a factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchModule_ProvideSearchSuggestionsSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchModule_ProvideSearchSuggestionsSubConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideSearchSuggestionsSubConfig(remoteConfigProvider.get());
  }

  public static SearchModule_ProvideSearchSuggestionsSubConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchModule_ProvideSearchSuggestionsSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig provideSearchSuggestionsSubConfig(
      RemoteConfig remoteConfig) {
    // Fails fast with NullPointerException when the module method returns null, rather than
    // handing null to whatever requested the sub-config.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchSuggestionsSubConfig(remoteConfig));
  }
}
