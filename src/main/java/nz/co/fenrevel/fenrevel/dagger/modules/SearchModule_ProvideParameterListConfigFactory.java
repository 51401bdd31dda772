/*
 * Produces the ParameterListConfig from remote configuration and the session manager. The factory
 * stores both providers. get() reads them and passes them, config first, through the static
 * provide method to SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideParameterListConfigFactory implements Factory<ParameterListConfig> {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SearchModule_ProvideParameterListConfigFactory(Provider<RemoteConfig> configProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ParameterListConfig get() {
    // Both providers are queried on each call, so a config built later reflects whatever session
    // and config values the providers then return.
    return provideParameterListConfig(configProvider.get(), sessionManagerProvider.get());
  }

  public static SearchModule_ProvideParameterListConfigFactory create(
      Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SearchModule_ProvideParameterListConfigFactory(configProvider, sessionManagerProvider);
  }

  /**
   * Same path as get() for callers holding the values. checkNotNullFromProvides rejects a null
   * config from the module.
   */
  public static ParameterListConfig provideParameterListConfig(RemoteConfig config,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideParameterListConfig(config, sessionManager));
  }
}
