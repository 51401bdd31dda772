/*
 * Dagger factory that builds RecommendedJobsDataSource from one FenreVelWrapper provider. get()
 * fetches the wrapper and hands it to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RecommendedJobsDataSource_Factory implements Factory<RecommendedJobsDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private RecommendedJobsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RecommendedJobsDataSource get() {
    // A new data source is built on every get(), even when the provider returns the same wrapper.
    return newInstance(wrapperProvider.get());
  }

  public static RecommendedJobsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new RecommendedJobsDataSource_Factory(wrapperProvider);
  }

  public static RecommendedJobsDataSource newInstance(FenreVelWrapper wrapper) {
    return new RecommendedJobsDataSource(wrapper);
  }
}
