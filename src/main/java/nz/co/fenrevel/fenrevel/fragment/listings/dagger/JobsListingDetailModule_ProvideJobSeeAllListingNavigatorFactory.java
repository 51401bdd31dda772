/*
 * Supplies a JobSeeAllListingNavigator to the dependency graph by asking JobsListingDetailModule
 * for one each time get() is called. The static provide method holds the actual call, so code that
 * already has a module instance can use it without building a factory.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.see.all.screen.api.JobSeeAllListingNavigator;

@Instrumented
public final class JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory implements Factory<JobSeeAllListingNavigator> {
  private final JobsListingDetailModule module;

  public JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory(
      JobsListingDetailModule module) {
    this.module = module;
  }

  @Override
  public JobSeeAllListingNavigator get() {
    return provideJobSeeAllListingNavigator(module);
  }

  public static JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory create(
      JobsListingDetailModule module) {
    return new JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null navigator never
   * reaches an injection site.
   */
  public static JobSeeAllListingNavigator provideJobSeeAllListingNavigator(
      JobsListingDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobSeeAllListingNavigator());
  }
}
