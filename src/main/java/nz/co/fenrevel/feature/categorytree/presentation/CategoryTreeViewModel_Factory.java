/*
 * Supplies CategoryTreeViewModel to Dagger from four providers: the category tree repository, a
 * ScaffoldStoreViewModelDelegate typed over the tree's domain state and event and its view state
 * and event, Analytics, and a Logger. create() keeps the providers in fields. get() resolves them
 * and passes the values to newInstance, which calls the view model constructor with them in the
 * same order.
 */
package nz.co.fenrevel.feature.categorytree.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeRepository;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;

@Instrumented
public final class CategoryTreeViewModel_Factory implements Factory<CategoryTreeViewModel> {
  private final Provider<CategoryTreeRepository> categoryTreeRepositoryProvider;

  /**
   * The four type arguments must match the constructor parameter exactly, in this order:
   * CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent.
   */
  private final Provider<ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>> categoryTreeDelegateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private CategoryTreeViewModel_Factory(Provider<CategoryTreeRepository> categoryTreeRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>> categoryTreeDelegateProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider) {
    this.categoryTreeRepositoryProvider = categoryTreeRepositoryProvider;
    this.categoryTreeDelegateProvider = categoryTreeDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CategoryTreeViewModel get() {
    // Each call resolves all four providers, repository first and logger last, and returns a fresh
    // view model; nothing is cached here.
    return newInstance(categoryTreeRepositoryProvider.get(), categoryTreeDelegateProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Only way to obtain the factory, since its constructor is private.
   */
  public static CategoryTreeViewModel_Factory create(
      Provider<CategoryTreeRepository> categoryTreeRepositoryProvider,
      Provider<ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>> categoryTreeDelegateProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider) {
    return new CategoryTreeViewModel_Factory(categoryTreeRepositoryProvider, categoryTreeDelegateProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static CategoryTreeViewModel newInstance(CategoryTreeRepository categoryTreeRepository,
      ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> categoryTreeDelegate,
      Analytics analytics, Logger logger) {
    return new CategoryTreeViewModel(categoryTreeRepository, categoryTreeDelegate, analytics, logger);
  }
}
