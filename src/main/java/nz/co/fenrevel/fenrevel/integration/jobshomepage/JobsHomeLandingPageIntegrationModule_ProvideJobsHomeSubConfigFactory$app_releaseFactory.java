/*
 * Dagger factory for the jobs home SubConfigFactory binding. It stores only the module, and each
 * get() asks the module again, so nothing is cached between calls.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory binding the jobs home SubConfigFactory; it holds only the module, and each get()
 * asks the module for a new factory.
 */
@Instrumented
public final class JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory implements Factory<SubConfigFactory> {
  private final JobsHomeLandingPageIntegrationModule module;

  private JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory(
      JobsHomeLandingPageIntegrationModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    // Delegates to the static method, so generated code and this factory share the same null
    // check.
    return provideJobsHomeSubConfigFactory$app_release(module);
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory create(
      JobsHomeLandingPageIntegrationModule module) {
    return new JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory(module);
  }

  public static SubConfigFactory provideJobsHomeSubConfigFactory$app_release(
      JobsHomeLandingPageIntegrationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsHomeSubConfigFactory$app_release());
  }
}
