/*
 * Adapts a CategoryManager into a JobsProfileCategoriesManager, and JobsProfileAppModule.INSTANCE
 * does the adapting. get fetches the CategoryManager and forwards it to the static provide method,
 * which returns a non-null result or throws.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileCategoriesManager;

@Instrumented
public final class JobsProfileAppModule_ProvideCategoriesManagerFactory implements Factory<JobsProfileCategoriesManager> {
  /**
   * Held for the factory's lifetime and queried on every get.
   */
  private final Provider<CategoryManager> categoryManagerProvider;

  private JobsProfileAppModule_ProvideCategoriesManagerFactory(
      Provider<CategoryManager> categoryManagerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public JobsProfileCategoriesManager get() {
    return provideCategoriesManager(categoryManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideCategoriesManagerFactory create(
      Provider<CategoryManager> categoryManagerProvider) {
    // The private constructor makes this the sole way to build the factory.
    return new JobsProfileAppModule_ProvideCategoriesManagerFactory(categoryManagerProvider);
  }

  public static JobsProfileCategoriesManager provideCategoriesManager(
      CategoryManager categoryManager) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideCategoriesManager(categoryManager));
  }
}
