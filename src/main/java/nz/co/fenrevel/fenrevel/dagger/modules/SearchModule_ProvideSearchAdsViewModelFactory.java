/*
 * Supplies SearchAdsViewModel instances for dependency injection by delegating to
 * SearchModule.provideSearchAdsViewModel. Eight providers are held, one for each argument that
 * method takes. Each get() resolves every provider once, in parameter order, and passes the values
 * to the static provideSearchAdsViewModel, which rejects a null result. Nothing is cached here, so
 * every get() runs the module method again. Callers that already hold the dependencies can call
 * provideSearchAdsViewModel directly and skip the providers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsViewModel;
import nz.co.fenrevel.fenrevel.feature.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchModule_ProvideSearchAdsViewModelFactory implements Factory<SearchAdsViewModel> {
  /**
   * The providers are stored unresolved, so building this factory creates none of the
   * dependencies; they are only fetched when get() runs.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<TargetingRepository> targetingRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Only stores the providers, without calling any of them, so a provider that would fail does not
   * fail until get().
   */
  public SearchModule_ProvideSearchAdsViewModelFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<TargetingRepository> targetingRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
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
  public SearchAdsViewModel get() {
    // If any provider throws, the exception propagates before the module method is reached, and
    // later providers in the list are not asked.
    return provideSearchAdsViewModel(wrapperProvider.get(), targetingRepositoryProvider.get(), categoryRepositoryProvider.get(), configProvider.get(), audienceDebugLoggerProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks of its own; a null provider surfaces
   * only as a NullPointerException on the first get().
   */
  public static SearchModule_ProvideSearchAdsViewModelFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<TargetingRepository> targetingRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SearchModule_ProvideSearchAdsViewModelFactory(wrapperProvider, targetingRepositoryProvider, categoryRepositoryProvider, configProvider, audienceDebugLoggerProvider, appPreferencesProvider, sessionManagerProvider, objectMapperProvider);
  }

  public static SearchAdsViewModel provideSearchAdsViewModel(FenreVelWrapper wrapper,
      TargetingRepository targetingRepository, CategoryRepository categoryRepository,
      RemoteConfig config, AudienceDebugLogger audienceDebugLogger, AppPreferences appPreferences,
      SessionManager sessionManager, ObjectMapper objectMapper) {
    // A null return from the module method fails immediately here with a NullPointerException, not
    // later where the view model is used. The arguments themselves are passed through without null
    // checks.
    return Preconditions.checkNotNullFromProvides(SearchModule.provideSearchAdsViewModel(wrapper, targetingRepository, categoryRepository, config, audienceDebugLogger, appPreferences, sessionManager, objectMapper));
  }
}
