/*
 * Builds a ProfileManager for dependency injection by passing a FenreVelWrapper to
 * JobApplicationModule.provideProfileManager and throwing a NullPointerException if the result is
 * null. create() stores the given wrapper provider. Each get() asks that provider for a wrapper
 * before calling the module, so no ProfileManager is cached here.
 */
package nz.co.fenrevel.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobApplicationModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Private, so create() is the only way to build the factory.
   */
  private JobApplicationModule_ProvideProfileManagerFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ProfileManager get() {
    return provideProfileManager(wrapperProvider.get());
  }

  public static JobApplicationModule_ProvideProfileManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobApplicationModule_ProvideProfileManagerFactory(wrapperProvider);
  }

  public static ProfileManager provideProfileManager(FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(JobApplicationModule.provideProfileManager(wrapper));
  }
}
