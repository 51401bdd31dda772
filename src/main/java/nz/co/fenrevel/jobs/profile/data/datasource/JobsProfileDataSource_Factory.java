/*
 * Resolves a FenreVelWrapper from its provider on every get() call and passes it to newInstance.
 * Each call therefore yields a fresh JobsProfileDataSource, and this class keeps no cache.
 */
package nz.co.fenrevel.jobs.profile.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for JobsProfileDataSource. It is built by constructor injection from
 * FenreVelWrapper.
 */
public final class JobsProfileDataSource_Factory implements Factory<JobsProfileDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public JobsProfileDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  /**
   * create() only stores the provider, so no wrapper is resolved until get() is called.
   */
  public static JobsProfileDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsProfileDataSource_Factory(wrapperProvider);
  }

  public static JobsProfileDataSource newInstance(FenreVelWrapper wrapper) {
    // The result needs no null check because it comes straight from a constructor.
    return new JobsProfileDataSource(wrapper);
  }
}
