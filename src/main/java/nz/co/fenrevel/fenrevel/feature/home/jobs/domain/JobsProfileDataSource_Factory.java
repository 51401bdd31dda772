/*
 * Builds JobsProfileDataSource objects for injection. get() resolves the FenreVelWrapper provider
 * and passes the wrapper to the data source constructor, creating a new data source on every call.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class JobsProfileDataSource_Factory implements Factory<JobsProfileDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public JobsProfileDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static JobsProfileDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsProfileDataSource_Factory(wrapperProvider);
  }

  /**
   * Bypasses the provider for callers that already have a wrapper; a null wrapper is passed on
   * unchecked.
   */
  public static JobsProfileDataSource newInstance(FenreVelWrapper wrapper) {
    return new JobsProfileDataSource(wrapper);
  }
}
