/*
 * Supplies an UpdateSummaryPresenter by taking a ProfileManager from the held provider and passing
 * it to UpdatePersonalDetailsModule.provideUpdateSummaryPresenter. The static create method wraps
 * a provider in a new factory. The static provide method serves callers that already hold a
 * ProfileManager. If the module returns null, checkNotNullFromProvides throws rather than letting
 * the null through.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory implements Factory<UpdateSummaryPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSummaryPresenter get() {
    // The provider is asked on every call, and nothing is cached here.
    return provideUpdateSummaryPresenter(profileManagerProvider.get());
  }

  public static UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(profileManagerProvider);
  }

  public static UpdateSummaryPresenter provideUpdateSummaryPresenter(
      ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(UpdatePersonalDetailsModule.provideUpdateSummaryPresenter(profileManager));
  }
}
