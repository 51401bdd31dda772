/*
 * Supplies a JobsProfileLocalitiesManager for Dagger. It asks a provider for a FenreVelWrapper and
 * passes it to provideLocalitiesManager on the JobsHomeModule singleton. create builds the factory
 * from the provider, and get runs the whole chain on each call. The static
 * provideLocalitiesManager can be used directly when the wrapper is already known.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileLocalitiesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class JobsHomeModule_ProvideLocalitiesManagerFactory implements Factory<JobsProfileLocalitiesManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public JobsHomeModule_ProvideLocalitiesManagerFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileLocalitiesManager get() {
    return provideLocalitiesManager(wrapperProvider.get());
  }

  public static JobsHomeModule_ProvideLocalitiesManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsHomeModule_ProvideLocalitiesManagerFactory(wrapperProvider);
  }

  public static JobsProfileLocalitiesManager provideLocalitiesManager(FenreVelWrapper wrapper) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null manager from here.
    return Preconditions.checkNotNullFromProvides(JobsHomeModule.INSTANCE.provideLocalitiesManager(wrapper));
  }
}
