/*
 * Produces a DefaultAppSearchConfig from remote config and the session manager. Both are resolved
 * from providers on every get() and passed to the shared module object, and a null result raises
 * an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig;

@Instrumented
public final class SearchModule_ProvideAppSearchCombinedConfigFactory implements Factory<DefaultAppSearchConfig> {
    /**
     * Both providers are stored unresolved, so creating the factory does no work.
     */
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    private SearchModule_ProvideAppSearchCombinedConfigFactory(Provider<RemoteConfig> remoteConfigProvider, Provider<SessionManager> sessionManagerProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public DefaultAppSearchConfig get() {
        // Remote config is resolved before the session manager, because arguments are evaluated
        // left to right. No config object is cached here, so the module is called on every get().
        return provideAppSearchCombinedConfig(this.remoteConfigProvider.get(), this.sessionManagerProvider.get());
    }

    public static SearchModule_ProvideAppSearchCombinedConfigFactory create(Provider<RemoteConfig> remoteConfigProvider, Provider<SessionManager> sessionManagerProvider) {
        return new SearchModule_ProvideAppSearchCombinedConfigFactory(remoteConfigProvider, sessionManagerProvider);
    }

    /**
     * Entry point for callers that already hold resolved values. A null from the module throws
     * instead of being returned.
     */
    public static DefaultAppSearchConfig provideAppSearchCombinedConfig(RemoteConfig remoteConfig, SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideAppSearchCombinedConfig(remoteConfig, sessionManager));
    }
}
