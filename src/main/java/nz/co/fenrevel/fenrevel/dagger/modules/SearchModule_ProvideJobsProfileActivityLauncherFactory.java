/*
 * Supplies a JobsProfileActivityLauncher by calling
 * SearchModule.INSTANCE.provideJobsProfileActivityLauncher, which takes no dependencies, so
 * neither the factory nor get() holds any state.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher;

@Instrumented
public final class SearchModule_ProvideJobsProfileActivityLauncherFactory
    implements Factory<JobsProfileActivityLauncher> {
  public SearchModule_ProvideJobsProfileActivityLauncherFactory() {
  }

  @Override
  public JobsProfileActivityLauncher get() {
    return provideJobsProfileActivityLauncher();
  }

  /**
   * Unlike the holder-based factories in this package, this returns a new factory on each call;
   * the copies behave the same since there is no state.
   */
  public static SearchModule_ProvideJobsProfileActivityLauncherFactory create() {
    return new SearchModule_ProvideJobsProfileActivityLauncherFactory();
  }

  /**
   * Proxies {@link SearchModule#provideJobsProfileActivityLauncher()}.
   */
  public static JobsProfileActivityLauncher provideJobsProfileActivityLauncher() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsProfileActivityLauncher());
  }
}
