/*
 * Supplies a SearchAdsManager by handing eight dependencies to the static
 * SearchModule.provideSearchAdsManager method. The constructor and create only store one provider
 * per dependency and resolve none of them. On each get() call all eight are resolved and passed to
 * the module method, and the result is checked for null before it is returned. No manager is kept,
 * so how many instances exist depends on how this factory is used by its callers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideSearchAdsManagerFactory implements Factory<SearchAdsManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<TargetingRepository> targetingRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SearchModule_ProvideSearchAdsManagerFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<TargetingRepository> targetingRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Only assigns the providers; no dependency is created until get() runs, so building this
    // factory has no side effects on the graph.
    this.wrapperProvider = wrapperProvider;
    this.targetingRepositoryProvider = targetingRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.configProvider = configProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SearchAdsManager get() {
    // Resolves the eight providers left to right in parameter order on every call, then delegates;
    // a failure in any provider propagates before the module method is reached.
    return provideSearchAdsManager(wrapperProvider.get(), targetingRepositoryProvider.get(), categoryRepositoryProvider.get(), configProvider.get(), audienceDebugLoggerProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get(), objectMapperProvider.get());
  }

  // Static alternative to the constructor; it takes the same providers in the same order and adds
  // nothing else.
  public static SearchModule_ProvideSearchAdsManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<TargetingRepository> targetingRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SearchModule_ProvideSearchAdsManagerFactory(wrapperProvider, targetingRepositoryProvider, categoryRepositoryProvider, configProvider, audienceDebugLoggerProvider, appPreferencesProvider, sessionManagerProvider, objectMapperProvider);
  }

  // Can be called directly with already resolved instances, bypassing the providers.
  public static SearchAdsManager provideSearchAdsManager(FenreVelWrapper wrapper,
      TargetingRepository targetingRepository, CategoryRepository categoryRepository,
      RemoteConfig config, AudienceDebugLogger audienceDebugLogger, AppPreferences appPreferences,
      SessionManager sessionManager, ObjectMapper objectMapper) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers of get() never receive null from this path.
    return Preconditions.checkNotNullFromProvides(SearchModule.provideSearchAdsManager(wrapper, targetingRepository, categoryRepository, config, audienceDebugLogger, appPreferences, sessionManager, objectMapper));
  }
}
