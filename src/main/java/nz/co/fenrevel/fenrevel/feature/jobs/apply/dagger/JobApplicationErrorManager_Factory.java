/*
 * Supplies JobApplicationErrorManager objects for dependency injection, each built around the
 * FenreVelWrapper the stored provider returns. create wraps the provider, and get resolves it and
 * delegates to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class JobApplicationErrorManager_Factory implements Factory<JobApplicationErrorManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobApplicationErrorManager_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobApplicationErrorManager get() {
    // Each call yields a new manager. Whether the wrapper is shared is decided by the provider.
    return newInstance(wrapperProvider.get());
  }

  public static JobApplicationErrorManager_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobApplicationErrorManager_Factory(wrapperProvider);
  }

  public static JobApplicationErrorManager newInstance(FenreVelWrapper wrapper) {
    return new JobApplicationErrorManager(wrapper);
  }
}
