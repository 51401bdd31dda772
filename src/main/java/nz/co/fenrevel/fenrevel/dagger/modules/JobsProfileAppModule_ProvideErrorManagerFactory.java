/*
 * get requests a FenreVelWrapper and passes it to the static provide method, which returns the
 * module's error manager after a null check. No instance is cached between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for the profile error manager, built from the FenreVelWrapper by
 * JobsProfileAppModule.INSTANCE.
 */
@Instrumented
public final class JobsProfileAppModule_ProvideErrorManagerFactory implements Factory<JobsProfileErrorManager> {
  /**
   * This is the factory's only state, fixed at construction through create.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobsProfileAppModule_ProvideErrorManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileErrorManager get() {
    // If the wrapper provider throws, the module is not called.
    return provideErrorManager(wrapperProvider.get());
  }

  public static JobsProfileAppModule_ProvideErrorManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsProfileAppModule_ProvideErrorManagerFactory(wrapperProvider);
  }

  public static JobsProfileErrorManager provideErrorManager(FenreVelWrapper wrapper) {
    // Can be used directly with an existing wrapper, and throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideErrorManager(wrapper));
  }
}
