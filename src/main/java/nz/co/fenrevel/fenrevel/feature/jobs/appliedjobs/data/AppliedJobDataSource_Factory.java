/*
 * Supplies AppliedJobDataSource objects for dependency injection, each built around a
 * FenreVelWrapper obtained from the stored provider. The repository factory in this package takes
 * a provider of these data sources.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AppliedJobDataSource_Factory implements Factory<AppliedJobDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private AppliedJobDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AppliedJobDataSource get() {
    // Nothing is cached here, so every get builds a new data source.
    return newInstance(wrapperProvider.get());
  }

  public static AppliedJobDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new AppliedJobDataSource_Factory(wrapperProvider);
  }

  public static AppliedJobDataSource newInstance(FenreVelWrapper wrapper) {
    return new AppliedJobDataSource(wrapper);
  }
}
