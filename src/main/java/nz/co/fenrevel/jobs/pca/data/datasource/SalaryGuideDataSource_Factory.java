/*
 * Builds SalaryGuideDataSource objects from a FenreVelWrapper for Dagger, in the same way as the
 * highest-paid-jobs data source factory: create stores a wrapper provider, and get fetches from it
 * and delegates to newInstance.
 */
package nz.co.fenrevel.jobs.pca.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SalaryGuideDataSource_Factory implements Factory<SalaryGuideDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private SalaryGuideDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SalaryGuideDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static SalaryGuideDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new SalaryGuideDataSource_Factory(wrapperProvider);
  }

  /**
   * Lets callers build the data source from a wrapper they already hold, without going through a
   * provider.
   */
  public static SalaryGuideDataSource newInstance(FenreVelWrapper wrapper) {
    return new SalaryGuideDataSource(wrapper);
  }
}
