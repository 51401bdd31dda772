/*
 * Provides a JobsProfileMapperApi that JobsModule.INSTANCE builds with no inputs. Instances hold
 * no fields, so get only forwards to the static method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi;

@Instrumented
public final class JobsModule_ProvideJobProfileMapperFactory implements Factory<JobsProfileMapperApi> {
  @Override
  public JobsProfileMapperApi get() {
    return provideJobProfileMapper();
  }

  public static JobsProfileMapperApi provideJobProfileMapper() {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(JobsModule.INSTANCE.provideJobProfileMapper());
  }
}
