/*
 * Supplies an UpdateEducationPresenter by taking a ProfileManager from the held provider and
 * passing it to UpdateEducationModule.provideUpdateEducationPresenter. The static create method
 * wraps a provider in a new factory. The static provide method serves callers that already have a
 * ProfileManager. A null presenter from the module makes checkNotNullFromProvides throw instead of
 * passing the null on.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateEducationModule_ProvideUpdateEducationPresenterFactory implements Factory<UpdateEducationPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdateEducationModule_ProvideUpdateEducationPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateEducationPresenter get() {
    // The provider is asked on every call, and nothing is cached here.
    return provideUpdateEducationPresenter(profileManagerProvider.get());
  }

  public static UpdateEducationModule_ProvideUpdateEducationPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateEducationModule_ProvideUpdateEducationPresenterFactory(profileManagerProvider);
  }

  public static UpdateEducationPresenter provideUpdateEducationPresenter(
      ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(UpdateEducationModule.provideUpdateEducationPresenter(profileManager));
  }
}
