/*
 * Exposes provideJobsSeeAllNavigator, which asks a JobsSeeAllAppModule for its JobsSeeAllNavigator
 * and throws rather than return null. The class holds no state, so all work goes through that
 * static method.
 */
package nz.co.fenrevel.jobs.see.all.screen.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator;

@Instrumented
public final class JobsSeeAllAppModule_ProvideJobsSeeAllNavigatorFactory implements dagger.internal.Factory<JobsSeeAllNavigator> {
  @Override
  public JobsSeeAllNavigator get() {
    throw new AssertionError();
  }

  public static JobsSeeAllNavigator provideJobsSeeAllNavigator(JobsSeeAllAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsSeeAllNavigator());
  }
}
