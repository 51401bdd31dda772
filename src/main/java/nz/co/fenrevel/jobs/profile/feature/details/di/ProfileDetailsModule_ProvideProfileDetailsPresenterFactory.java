/*
 * Supplies ProfileDetailsPresenter objects to Dagger by delegating to the static
 * provideProfileDetailsPresenter method of ProfileDetailsModule. get resolves a ProfileManager and
 * a session manager from the stored providers, then passes both to that module method. The result
 * is checked for null before it is handed on.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class ProfileDetailsModule_ProvideProfileDetailsPresenterFactory implements Factory<ProfileDetailsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileSessionManager> sessionProvider;

  public ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Each call resolves both providers again and calls the module method again. Whether that
    // yields a new presenter is up to the module method.
    return provideProfileDetailsPresenter(profileManagerProvider.get(), sessionProvider.get());
  }

  public static ProfileDetailsModule_ProvideProfileDetailsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    return new ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(profileManagerProvider, sessionProvider);
  }

  public static ProfileDetailsPresenter provideProfileDetailsPresenter(
      ProfileManager profileManager, JobsProfileSessionManager session) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ProfileDetailsModule.provideProfileDetailsPresenter(profileManager, session));
  }
}
