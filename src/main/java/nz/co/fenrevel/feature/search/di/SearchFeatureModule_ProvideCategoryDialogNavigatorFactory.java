/*
 * Provides a CategoryDialogNavigator by calling provideCategoryDialogNavigator on a
 * SearchFeatureModule with a CategoryManager. Unlike the factories backed by a static INSTANCE,
 * this one stores the module given to create() and calls through it. A null module therefore fails
 * only when get() runs. Each get() asks categoryManagerProvider for a manager and calls the module
 * again.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator;

@Instrumented
public final class SearchFeatureModule_ProvideCategoryDialogNavigatorFactory implements Factory<CategoryDialogNavigator> {
  public final SearchFeatureModule module;

  public final Provider<CategoryManager> categoryManagerProvider;

  public SearchFeatureModule_ProvideCategoryDialogNavigatorFactory(SearchFeatureModule module,
      Provider<CategoryManager> categoryManagerProvider) {
    this.module = module;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategoryDialogNavigator get() {
    return provideCategoryDialogNavigator(module, categoryManagerProvider.get());
  }

  public static SearchFeatureModule_ProvideCategoryDialogNavigatorFactory create(
      SearchFeatureModule module, Provider<CategoryManager> categoryManagerProvider) {
    return new SearchFeatureModule_ProvideCategoryDialogNavigatorFactory(module, categoryManagerProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException rather than a null navigator.
   */
  public static CategoryDialogNavigator provideCategoryDialogNavigator(SearchFeatureModule instance,
      CategoryManager categoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDialogNavigator(categoryManager));
  }
}
