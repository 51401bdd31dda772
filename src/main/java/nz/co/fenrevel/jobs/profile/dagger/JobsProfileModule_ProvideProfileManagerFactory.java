/*
 * Turns a FenreVelWrapper, resolved through its provider, into a ProfileManager by way of
 * JobsProfileModule.provideProfileManager. create() wraps a provider for use in the injection
 * graph. The static provideProfileManager builds directly from a wrapper already in hand, and
 * get() links the two.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for ProfileManager, built from the FenreVelWrapper binding. PayValueManager
 * depends on this binding.
 */
public final class JobsProfileModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public JobsProfileModule_ProvideProfileManagerFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ProfileManager get() {
    // Each call resolves the wrapper again and calls the module method again, because this class
    // holds no ProfileManager itself.
    return provideProfileManager(fenreVelWrapperProvider.get());
  }

  public static JobsProfileModule_ProvideProfileManagerFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new JobsProfileModule_ProvideProfileManagerFactory(fenreVelWrapperProvider);
  }

  public static ProfileManager provideProfileManager(FenreVelWrapper fenreVelWrapper) {
    // Throws a NullPointerException if the module method yields null, so dependents never receive
    // a null manager.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideProfileManager(fenreVelWrapper));
  }
}
