/*
 * Supplies a ProfileManager by passing a FenreVelWrapper from its provider to the static
 * JobsProfileModule.provideProfileManager and rejecting a null result. Each get() resolves the
 * wrapper again and calls the module method again, because the class keeps no instance.
 */
package nz.co.fenrevel.jobs.profile.legacy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class JobsProfileModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private JobsProfileModule_ProvideProfileManagerFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ProfileManager get() {
    return provideProfileManager(fenreVelWrapperProvider.get());
  }

  /**
   * This is the only way to make the factory, since the constructor is private. The provider is
   * only stored here, not resolved.
   */
  public static JobsProfileModule_ProvideProfileManagerFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new JobsProfileModule_ProvideProfileManagerFactory(fenreVelWrapperProvider);
  }

  public static ProfileManager provideProfileManager(FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.provideProfileManager(fenreVelWrapper));
  }
}
