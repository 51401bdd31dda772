/*
 * Turns a legacy JobsProfileLocalitiesManagerApi into the JobsProfileModuleLocalitiesManagerApi
 * used by the jobs profile module. The conversion itself is left to
 * JobLocalitiesManagerModule.INSTANCE. Wiring calls create once with a provider and then calls get
 * for each request. get pulls the legacy manager and routes it through the static provide method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi;

@Instrumented
public final class JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory implements Factory<JobsProfileModuleLocalitiesManagerApi> {
  /**
   * This is the same type that JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory builds
   * from a FenreVelWrapper, and it is read again on every get.
   */
  private final Provider<JobsProfileLocalitiesManagerApi> legacyManagerProvider;

  private JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory(
      Provider<JobsProfileLocalitiesManagerApi> legacyManagerProvider) {
    this.legacyManagerProvider = legacyManagerProvider;
  }

  @Override
  public JobsProfileModuleLocalitiesManagerApi get() {
    return provideJobsLocalitiesManager(legacyManagerProvider.get());
  }

  public static JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory create(
      Provider<JobsProfileLocalitiesManagerApi> legacyManagerProvider) {
    return new JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory(legacyManagerProvider);
  }

  public static JobsProfileModuleLocalitiesManagerApi provideJobsLocalitiesManager(
      JobsProfileLocalitiesManagerApi legacyManager) {
    // A null from the module method becomes a NullPointerException here, so a manager handed out
    // by this factory is never null.
    return Preconditions.checkNotNullFromProvides(JobLocalitiesManagerModule.INSTANCE.provideJobsLocalitiesManager(legacyManager));
  }
}
