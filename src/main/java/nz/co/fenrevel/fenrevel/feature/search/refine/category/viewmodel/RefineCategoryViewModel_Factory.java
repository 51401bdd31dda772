/*
 * Builds RefineCategoryViewModel objects from seven providers: the database and API category
 * repositories, search app preferences, a LoadingModeResolver, remote config, environment
 * preferences and Resources. get() reads every provider once per call and forwards the values
 * through newInstance to the view model constructor, whose parameter order newInstance mirrors.
 * Each call yields a new view model, and any sharing of the injected objects comes from the
 * providers themselves.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel;

import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryAPIRepository;
import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryDatabaseRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.SearchAppPreferences;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

public final class RefineCategoryViewModel_Factory implements Factory<RefineCategoryViewModel> {
  private final Provider<CategoryDatabaseRepository> categoryDatabaseRepositoryProvider;

  private final Provider<CategoryAPIRepository> categoryAPIRepositoryProvider;

  private final Provider<SearchAppPreferences> appPreferencesProvider;

  private final Provider<LoadingModeResolver> loadingModeResolverProvider;

  /**
   * Supplies the RemoteConfig that newInstance passes on under the parameter name appConfig.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public RefineCategoryViewModel_Factory(
      Provider<CategoryDatabaseRepository> categoryDatabaseRepositoryProvider,
      Provider<CategoryAPIRepository> categoryAPIRepositoryProvider,
      Provider<SearchAppPreferences> appPreferencesProvider,
      Provider<LoadingModeResolver> loadingModeResolverProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.categoryDatabaseRepositoryProvider = categoryDatabaseRepositoryProvider;
    this.categoryAPIRepositoryProvider = categoryAPIRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loadingModeResolverProvider = loadingModeResolverProvider;
    this.appConfigProvider = appConfigProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RefineCategoryViewModel get() {
    // All seven providers are resolved on every call, in constructor order. If one throws, the
    // view model is not created and the exception propagates to the caller.
    return newInstance(categoryDatabaseRepositoryProvider.get(), categoryAPIRepositoryProvider.get(), appPreferencesProvider.get(), loadingModeResolverProvider.get(), appConfigProvider.get(), environmentPreferencesProvider.get(), resourcesProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Each parameter has a distinct type,
   * so a misordered call fails to compile rather than mixing up dependencies.
   */
  public static RefineCategoryViewModel_Factory create(
      Provider<CategoryDatabaseRepository> categoryDatabaseRepositoryProvider,
      Provider<CategoryAPIRepository> categoryAPIRepositoryProvider,
      Provider<SearchAppPreferences> appPreferencesProvider,
      Provider<LoadingModeResolver> loadingModeResolverProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new RefineCategoryViewModel_Factory(categoryDatabaseRepositoryProvider, categoryAPIRepositoryProvider, appPreferencesProvider, loadingModeResolverProvider, appConfigProvider, environmentPreferencesProvider, resourcesProvider);
  }

  /**
   * Lets code that already holds the seven values build a view model without providers. It
   * performs no checks of its own, so nulls pass straight to the constructor.
   */
  public static RefineCategoryViewModel newInstance(
      CategoryDatabaseRepository categoryDatabaseRepository,
      CategoryAPIRepository categoryAPIRepository, SearchAppPreferences appPreferences,
      LoadingModeResolver loadingModeResolver, RemoteConfig appConfig,
      EnvironmentPreferences environmentPreferences, Resources resources) {
    return new RefineCategoryViewModel(categoryDatabaseRepository, categoryAPIRepository, appPreferences, loadingModeResolver, appConfig, environmentPreferences, resources);
  }
}
