/*
 * Supplies RefineCategoryViewModel from nine providers covering local and remote category data,
 * redirect handling, preferences, configuration, logging and Android Resources. The constructor
 * only stores the providers. get asks each one once per call, in constructor-parameter order, and
 * passes the results to newInstance. create wraps the constructor. newInstance lets callers build
 * the view model from ready instances without any providers.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.viewmodel;

import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.LoadingModeResolver;

@Instrumented
public final class RefineCategoryViewModel_Factory implements Factory<RefineCategoryViewModel> {
  /**
   * Each provider field is public and final, so it is set once in the constructor and can be read
   * but not replaced from outside.
   */
  public final Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryApiProvider;

  public final Provider<CategoryRemoteRepositoryApi> categoryRemoteRepositoryApiProvider;

  public final Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider;

  public final Provider<SearchAppPreferences> searchAppPreferencesProvider;

  /**
   * Resolver passed to the view model alongside the repositories; its own construction depends on
   * whichever provider is supplied here.
   */
  public final Provider<LoadingModeResolver> loadingModeResolverProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Android Resources come through a provider like every other dependency, so get picks up
   * whatever instance the provider returns at call time.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public RefineCategoryViewModel_Factory(
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryApiProvider,
      Provider<CategoryRemoteRepositoryApi> categoryRemoteRepositoryApiProvider,
      Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider,
      Provider<SearchAppPreferences> searchAppPreferencesProvider,
      Provider<LoadingModeResolver> loadingModeResolverProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<Resources> resourcesProvider) {
    this.categoryDatabaseRepositoryApiProvider = categoryDatabaseRepositoryApiProvider;
    this.categoryRemoteRepositoryApiProvider = categoryRemoteRepositoryApiProvider;
    this.koruCategoryRedirectHandlerProvider = koruCategoryRedirectHandlerProvider;
    this.searchAppPreferencesProvider = searchAppPreferencesProvider;
    this.loadingModeResolverProvider = loadingModeResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RefineCategoryViewModel get() {
    // Nine provider calls happen for each view model; if a provider returns new objects each time,
    // every view model gets its own copies.
    return newInstance(categoryDatabaseRepositoryApiProvider.get(), categoryRemoteRepositoryApiProvider.get(), koruCategoryRedirectHandlerProvider.get(), searchAppPreferencesProvider.get(), loadingModeResolverProvider.get(), remoteConfigProvider.get(), environmentPreferencesProvider.get(), loggerProvider.get(), resourcesProvider.get());
  }

  public static RefineCategoryViewModel_Factory create(
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryApiProvider,
      Provider<CategoryRemoteRepositoryApi> categoryRemoteRepositoryApiProvider,
      Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider,
      Provider<SearchAppPreferences> searchAppPreferencesProvider,
      Provider<LoadingModeResolver> loadingModeResolverProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<Resources> resourcesProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters, so the static
    // entry point and the constructor stay interchangeable.
    return new RefineCategoryViewModel_Factory(categoryDatabaseRepositoryApiProvider, categoryRemoteRepositoryApiProvider, koruCategoryRedirectHandlerProvider, searchAppPreferencesProvider, loadingModeResolverProvider, remoteConfigProvider, environmentPreferencesProvider, loggerProvider, resourcesProvider);
  }

  public static RefineCategoryViewModel newInstance(
      CategoryDatabaseRepositoryApi categoryDatabaseRepositoryApi,
      CategoryRemoteRepositoryApi categoryRemoteRepositoryApi,
      KoruCategoryRedirectHandler koruCategoryRedirectHandler,
      SearchAppPreferences searchAppPreferences, LoadingModeResolver loadingModeResolver,
      RemoteConfig remoteConfig, EnvironmentPreferences environmentPreferences, Logger logger,
      Resources resources) {
    // All nine parameter types differ, so passing dependencies in the wrong order fails to compile
    // instead of wiring the view model incorrectly.
    return new RefineCategoryViewModel(categoryDatabaseRepositoryApi, categoryRemoteRepositoryApi, koruCategoryRedirectHandler, searchAppPreferences, loadingModeResolver, remoteConfig, environmentPreferences, logger, resources);
  }
}
