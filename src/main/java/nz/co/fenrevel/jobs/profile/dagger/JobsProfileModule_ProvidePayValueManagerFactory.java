/*
 * Supplies a PayValueManager for injection, built from a ProfileManager by
 * JobsProfileModule.providePayValueManager. get() resolves the ProfileManager from its provider
 * and defers to the static providePayValueManager. That static method can also be called directly
 * with a ProfileManager already in hand.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class JobsProfileModule_ProvidePayValueManagerFactory implements Factory<PayValueManager> {
  private final Provider<ProfileManager> profileManagerProvider;

  public JobsProfileModule_ProvidePayValueManagerFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PayValueManager get() {
    return providePayValueManager(profileManagerProvider.get());
  }

  public static JobsProfileModule_ProvidePayValueManagerFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new JobsProfileModule_ProvidePayValueManagerFactory(profileManagerProvider);
  }

  public static PayValueManager providePayValueManager(ProfileManager profileManager) {
    // A null result from the module method raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(JobsProfileModule.providePayValueManager(profileManager));
  }
}
