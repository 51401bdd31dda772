/*
 * Supplies the legacy localities manager on request and holds nothing but the wrapper provider.
 * The provide step can also be called directly with a wrapper already in hand.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory that builds the legacy localities manager from the shared FenreVelWrapper through
 * JobLocalitiesManagerModule.INSTANCE.
 */
@Instrumented
public final class JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory implements Factory<JobsProfileLocalitiesManagerApi> {
  /**
   * This is the only state, fixed at construction, because the constructor is private and create
   * is the sole entry point.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsProfileLocalitiesManagerApi get() {
    // Nothing is cached here: each call reads the wrapper and asks the module again. Whether two
    // callers share one manager depends on the module and on how this factory is used.
    return provideLocalitiesManager(wrapperProvider.get());
  }

  public static JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobLocalitiesManagerModule_ProvideLocalitiesManagerFactory(wrapperProvider);
  }

  public static JobsProfileLocalitiesManagerApi provideLocalitiesManager(FenreVelWrapper wrapper) {
    // Rejects a null result with a NullPointerException when it is provided instead of at first
    // use.
    return Preconditions.checkNotNullFromProvides(JobLocalitiesManagerModule.INSTANCE.provideLocalitiesManager(wrapper));
  }
}
