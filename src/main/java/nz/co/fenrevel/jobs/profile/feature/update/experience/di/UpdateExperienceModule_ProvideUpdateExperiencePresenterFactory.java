/*
 * Produces UpdateExperiencePresenter objects by handing a profile manager, a localities manager
 * and a remote config manager to UpdateExperienceModule. The three providers are fixed at
 * construction; get() draws one value from each and routes them through the static provide method,
 * which guards against a null presenter. The static create() only calls the constructor, and the
 * static provide method serves callers that already hold the three managers.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory implements Factory<UpdateExperiencePresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localitiesManagerProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  public UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UpdateExperiencePresenter get() {
    // Each call re-queries all three providers, left to right, and builds through the module
    // again; whether the managers are shared instances depends on the providers, not on this
    // class.
    return provideUpdateExperiencePresenter(
        profileManagerProvider.get(),
        localitiesManagerProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    return new UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory(profileManagerProvider, localitiesManagerProvider, remoteConfigManagerProvider);
  }

  public static UpdateExperiencePresenter provideUpdateExperiencePresenter(
      ProfileManager profileManager,
      JobsProfileLocalitiesManager localitiesManager,
      JobsProfileRemoteConfigManager remoteConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter from here.
    return Preconditions.checkNotNullFromProvides(
        UpdateExperienceModule.provideUpdateExperiencePresenter(profileManager, localitiesManager, remoteConfigManager));
  }
}
