/*
 * Dagger factory for TrackApplyJobDataSource. create keeps the wrapper provider, and each get()
 * reads it and calls newInstance, which calls the constructor directly.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TrackApplyJobDataSource_Factory implements Factory<TrackApplyJobDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private TrackApplyJobDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public TrackApplyJobDataSource get() {
    // Every call makes a new TrackApplyJobDataSource; sharing of the wrapper is up to the
    // provider.
    return newInstance(wrapperProvider.get());
  }

  public static TrackApplyJobDataSource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new TrackApplyJobDataSource_Factory(wrapperProvider);
  }

  public static TrackApplyJobDataSource newInstance(FenreVelWrapper wrapper) {
    return new TrackApplyJobDataSource(wrapper);
  }
}
