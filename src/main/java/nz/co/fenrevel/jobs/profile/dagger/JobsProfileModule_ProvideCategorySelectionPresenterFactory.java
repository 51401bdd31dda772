/*
 * Supplies CategorySelectionPresenter instances for injection by resolving a
 * JobsProfileCategoriesManager from its provider and passing it to
 * JobsProfileModule.provideCategorySelectionPresenter. The instance method get() and the static
 * helper share one build path, so both apply the same null check.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter;

public final class JobsProfileModule_ProvideCategorySelectionPresenterFactory implements Factory<CategorySelectionPresenter> {
  private final Provider<JobsProfileCategoriesManager> categoryManagerProvider;

  public JobsProfileModule_ProvideCategorySelectionPresenterFactory(
      Provider<JobsProfileCategoriesManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategorySelectionPresenter get() {
    // Nothing is cached here. Each call fetches the manager from the provider again and builds
    // through the module method.
    return provideCategorySelectionPresenter(categoryManagerProvider.get());
  }

  public static JobsProfileModule_ProvideCategorySelectionPresenterFactory create(
      Provider<JobsProfileCategoriesManager> categoryManagerProvider) {
    return new JobsProfileModule_ProvideCategorySelectionPresenterFactory(categoryManagerProvider);
  }

  public static CategorySelectionPresenter provideCategorySelectionPresenter(
      JobsProfileCategoriesManager categoryManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed on.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideCategorySelectionPresenter(categoryManager));
  }
}
