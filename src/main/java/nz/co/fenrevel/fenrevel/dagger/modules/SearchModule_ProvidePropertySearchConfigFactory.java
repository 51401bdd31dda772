/*
 * Produces the PropertySearchConfig from remote configuration and the session manager. Only the
 * two providers are held. get() queries both and hands the values, config first, through
 * providePropertySearchConfig to SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvidePropertySearchConfigFactory implements Factory<PropertySearchConfig> {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SearchModule_ProvidePropertySearchConfigFactory(Provider<RemoteConfig> configProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertySearchConfig get() {
    // Fresh calls to both providers happen on each get(). No result is kept by this factory.
    return providePropertySearchConfig(configProvider.get(), sessionManagerProvider.get());
  }

  public static SearchModule_ProvidePropertySearchConfigFactory create(
      Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SearchModule_ProvidePropertySearchConfigFactory(configProvider, sessionManagerProvider);
  }

  /**
   * The two arguments are passed to the module in the same order they arrive. A null from the
   * module ends in an exception here rather than a null config.
   */
  public static PropertySearchConfig providePropertySearchConfig(RemoteConfig config,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchConfig(config, sessionManager));
  }
}
