/*
 * Supplies the JobsProfileMapper from the JobsHomeModule singleton through one shared, stateless
 * factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.home.data.model.JobsProfileMapper;

public final class JobsHomeModule_ProvideJobProfileMapperFactory implements Factory<JobsProfileMapper> {
  @Override
  public JobsProfileMapper get() {
    return provideJobProfileMapper();
  }

  /**
   * Returns the single instance held by InstanceHolder, which is created lazily because the nested
   * class loads only on first use.
   */
  public static JobsHomeModule_ProvideJobProfileMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobsProfileMapper provideJobProfileMapper() {
    // If the module returns null, checkNotNullFromProvides throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideJobProfileMapper());
  }

  private static final class InstanceHolder {
    static final JobsHomeModule_ProvideJobProfileMapperFactory INSTANCE = new JobsHomeModule_ProvideJobProfileMapperFactory();
  }
}
