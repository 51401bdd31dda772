/*
 * Builds HighestPaidJobsDataSource objects from a FenreVelWrapper for Dagger. create wraps a
 * wrapper provider in the factory, and each get call pulls a wrapper from that provider and hands
 * it to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.jobs.pca.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class HighestPaidJobsDataSource_Factory implements Factory<HighestPaidJobsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private HighestPaidJobsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public HighestPaidJobsDataSource get() {
    // The provider is asked on every call, so whether data sources share one wrapper depends on
    // how that provider is bound.
    return newInstance(wrapperProvider.get());
  }

  public static HighestPaidJobsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new HighestPaidJobsDataSource_Factory(wrapperProvider);
  }

  public static HighestPaidJobsDataSource newInstance(FenreVelWrapper wrapper) {
    return new HighestPaidJobsDataSource(wrapper);
  }
}
