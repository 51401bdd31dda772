/*
 * Produces a SearchAdsManager by pulling eight dependencies from their providers and handing them,
 * together with a held AdsManagerModule, to the module's provideSearchAdsManager method. Control
 * runs from get through the static provideSearchAdsManager, which forwards the arguments in a
 * fixed order and rejects a null result with checkNotNullFromProvides. The constructor is private,
 * so instances come only from create, which takes the providers in the same order that get later
 * reads them.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AdsManagerModule_ProvideSearchAdsManagerFactory implements Factory<SearchAdsManager> {
    /**
     * The module that does the actual construction. It is held rather than rebuilt, so every get
     * call reaches the same module object.
     */
    private final AdsManagerModule module;

    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<TargetingRepository> targetingRepositoryProvider;

    private final Provider<CategoryManager> categoryManagerProvider;

    private final Provider<RemoteConfig> configProvider;

    private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Each provider is stored as given, with no check for null. A null provider only fails later,
     * when get dereferences it.
     */
    private AdsManagerModule_ProvideSearchAdsManagerFactory(AdsManagerModule module, Provider<FenreVelWrapper> wrapperProvider, Provider<TargetingRepository> targetingRepositoryProvider, Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> configProvider, Provider<AudienceDebugLogger> audienceDebugLoggerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
        this.targetingRepositoryProvider = targetingRepositoryProvider;
        this.categoryManagerProvider = categoryManagerProvider;
        this.configProvider = configProvider;
        this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public SearchAdsManager get() {
        // Each provider is called once per get, left to right in parameter order. Every
        // SearchAdsManager therefore receives whatever those providers return at that moment. If a
        // provider throws, construction stops before the module method runs.
        return provideSearchAdsManager(module, wrapperProvider.get(), targetingRepositoryProvider.get(), categoryManagerProvider.get(), configProvider.get(), audienceDebugLoggerProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get(), objectMapperProvider.get());
    }

    public static AdsManagerModule_ProvideSearchAdsManagerFactory create(AdsManagerModule module, Provider<FenreVelWrapper> wrapperProvider, Provider<TargetingRepository> targetingRepositoryProvider, Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> configProvider, Provider<AudienceDebugLogger> audienceDebugLoggerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new AdsManagerModule_ProvideSearchAdsManagerFactory(module, wrapperProvider, targetingRepositoryProvider, categoryManagerProvider, configProvider, audienceDebugLoggerProvider, appPreferencesProvider, sessionManagerProvider, objectMapperProvider);
    }

    /**
     * Static entry that lets callers who already hold the instances skip the providers. Arguments
     * pass straight through to the module in the same order. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null.
     */
    public static SearchAdsManager provideSearchAdsManager(AdsManagerModule instance, FenreVelWrapper wrapper, TargetingRepository targetingRepository, CategoryManager categoryManager, RemoteConfig config, AudienceDebugLogger audienceDebugLogger, AppPreferences appPreferences, SessionManager sessionManager, ObjectMapper objectMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchAdsManager(wrapper, targetingRepository, categoryManager, config, audienceDebugLogger, appPreferences, sessionManager, objectMapper));
    }
}
