/*
 * Builds UpdatePersonalDetailsPresenter objects from a profile manager and a localities manager by
 * delegating to UpdatePersonalDetailsModule. get() pulls one value from each stored provider and
 * passes both to the static provide method, which rejects a null result; create() only wraps the
 * constructor, and the static method serves callers already holding both managers.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory implements Factory<UpdatePersonalDetailsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localityManagerProvider;

  public UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localityManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localityManagerProvider = localityManagerProvider;
  }

  @Override
  public UpdatePersonalDetailsPresenter get() {
    // Nothing is cached here: every call asks both providers again, profile manager first, and
    // calls the module method again.
    return provideUpdatePersonalDetailsPresenter(profileManagerProvider.get(), localityManagerProvider.get());
  }

  public static UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localityManagerProvider) {
    return new UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory(profileManagerProvider, localityManagerProvider);
  }

  public static UpdatePersonalDetailsPresenter provideUpdatePersonalDetailsPresenter(
      ProfileManager profileManager, JobsProfileLocalitiesManager localityManager) {
    // A null from the module method becomes a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(
        UpdatePersonalDetailsModule.provideUpdatePersonalDetailsPresenter(profileManager, localityManager));
  }
}
