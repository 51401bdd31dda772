/*
 * The module method is reached through the JobsProfileAppModule.INSTANCE singleton, so the factory
 * holds only the wrapper Provider and needs no module argument in its constructor or in create.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileLocalitiesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies JobsProfileLocalitiesManager using the FenreVelWrapper.
 */
public final class JobsProfileAppModule_ProvideLocalitiesManagerFactory implements Factory<JobsProfileLocalitiesManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public JobsProfileAppModule_ProvideLocalitiesManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileLocalitiesManager get() {
    // The wrapper is fetched on each get call, and nothing is cached in this class.
    return provideLocalitiesManager(wrapperProvider.get());
  }

  public static JobsProfileAppModule_ProvideLocalitiesManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsProfileAppModule_ProvideLocalitiesManagerFactory(wrapperProvider);
  }

  public static JobsProfileLocalitiesManager provideLocalitiesManager(FenreVelWrapper wrapper) {
    // A null return from the module becomes a NullPointerException rather than a null manager.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideLocalitiesManager(wrapper));
  }
}
