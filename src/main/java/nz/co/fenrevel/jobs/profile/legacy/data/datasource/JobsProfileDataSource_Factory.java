/*
 * Builds this package's JobsProfileDataSource by passing a FenreVelWrapper to its constructor,
 * creating a new object on each get(). It is a different type from the JobsProfileDataSource in
 * jobs.profile.datasource that the integration module's factory takes.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobsProfileDataSource_Factory implements Factory<JobsProfileDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobsProfileDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileDataSource get() {
    // The wrapper is resolved at call time, not when create() stores the provider.
    return newInstance(wrapperProvider.get());
  }

  public static JobsProfileDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsProfileDataSource_Factory(wrapperProvider);
  }

  public static JobsProfileDataSource newInstance(FenreVelWrapper wrapper) {
    return new JobsProfileDataSource(wrapper);
  }
}
