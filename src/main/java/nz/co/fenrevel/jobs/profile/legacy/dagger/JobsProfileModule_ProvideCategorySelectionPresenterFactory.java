/*
 * Supplies a CategorySelectionPresenter by taking a JobsProfileCategoriesManager from its provider
 * and passing it to the static JobsProfileModule.provideCategorySelectionPresenter. No module
 * instance is stored because that method is static. Each get() asks the provider again and calls
 * the module method again.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionPresenter;

@Instrumented
public final class JobsProfileModule_ProvideCategorySelectionPresenterFactory implements Factory<CategorySelectionPresenter> {
  private final Provider<JobsProfileCategoriesManager> categoryManagerProvider;

  private JobsProfileModule_ProvideCategorySelectionPresenterFactory(
      Provider<JobsProfileCategoriesManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategorySelectionPresenter get() {
    return provideCategorySelectionPresenter(categoryManagerProvider.get());
  }

  public static JobsProfileModule_ProvideCategorySelectionPresenterFactory create(
      Provider<JobsProfileCategoriesManager> categoryManagerProvider) {
    return new JobsProfileModule_ProvideCategorySelectionPresenterFactory(categoryManagerProvider);
  }

  /**
   * Static, so code that already holds a categories manager can get the checked presenter without
   * building a factory.
   */
  public static CategorySelectionPresenter provideCategorySelectionPresenter(
      JobsProfileCategoriesManager categoryManager) {
    // If the module method returns null, checkNotNullFromProvides throws and nothing null is
    // injected.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideCategorySelectionPresenter(categoryManager));
  }
}
