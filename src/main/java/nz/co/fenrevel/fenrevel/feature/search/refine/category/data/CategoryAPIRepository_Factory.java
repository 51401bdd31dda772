/*
 * Builds CategoryAPIRepository objects from five providers: a category manager, the wrapper,
 * Android Resources, a logger and a parameter-list config. get() pulls one value from each
 * provider at call time and hands them to newInstance, which calls the repository constructor with
 * the same argument order. create() is a static route to the constructor. Nothing is cached here,
 * so each get() returns a new repository, and any reuse of the injected objects depends on the
 * providers.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.data;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class CategoryAPIRepository_Factory implements Factory<CategoryAPIRepository> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  public CategoryAPIRepository_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public CategoryAPIRepository get() {
    // Providers are read in constructor order on every call. If any provider throws, no repository
    // is built and the exception reaches the caller.
    return newInstance(categoryManagerProvider.get(), wrapperProvider.get(), resourcesProvider.get(), loggerProvider.get(), parameterListConfigProvider.get());
  }

  public static CategoryAPIRepository_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Resources> resourcesProvider,
      Provider<Logger> loggerProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    return new CategoryAPIRepository_Factory(categoryManagerProvider, wrapperProvider, resourcesProvider, loggerProvider, parameterListConfigProvider);
  }

  /**
   * Builds a repository from values that are already resolved, with no providers involved. It adds
   * no checks, so null arguments reach the constructor unchanged.
   */
  public static CategoryAPIRepository newInstance(CategoryManager categoryManager,
      FenreVelWrapper wrapper, Resources resources, Logger logger,
      ParameterListConfig parameterListConfig) {
    return new CategoryAPIRepository(categoryManager, wrapper, resources, logger, parameterListConfig);
  }
}
