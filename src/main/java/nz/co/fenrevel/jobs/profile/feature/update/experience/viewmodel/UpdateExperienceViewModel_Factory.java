/*
 * Builds UpdateExperienceViewModel instances from five providers: a profile manager, a localities
 * manager, an I/O coroutine dispatcher, a remote-config manager and a profile attribute
 * repository. The providers are stored at construction. Each get call reads one value from every
 * provider and passes them to newInstance, which invokes the view-model constructor. create is a
 * static shortcut for the constructor, and newInstance serves callers that already hold the
 * dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.ProfileAttributeRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateExperienceViewModel_Factory implements Factory<UpdateExperienceViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * This comes last in every parameter list here, after the remote-config manager, so adding a
   * dependency means keeping the constructor, create and newInstance orders in step.
   */
  private final Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider;

  public UpdateExperienceViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.profileAttributeRepositoryProvider = profileAttributeRepositoryProvider;
  }

  @Override
  public UpdateExperienceViewModel get() {
    // A fresh view model is constructed on each call and is not remembered, so sharing one
    // instance is left to the caller.
    return newInstance(profileManagerProvider.get(), localitiesManagerProvider.get(), ioDispatcherProvider.get(), remoteConfigManagerProvider.get(), profileAttributeRepositoryProvider.get());
  }

  public static UpdateExperienceViewModel_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider) {
    return new UpdateExperienceViewModel_Factory(profileManagerProvider, localitiesManagerProvider, ioDispatcherProvider, remoteConfigManagerProvider, profileAttributeRepositoryProvider);
  }

  public static UpdateExperienceViewModel newInstance(ProfileManager profileManager,
      JobsProfileLocalitiesManagerApi localitiesManager, CoroutineDispatcher ioDispatcher,
      JobsProfileRemoteConfigManager remoteConfigManager,
      ProfileAttributeRepository profileAttributeRepository) {
    // Values reach the constructor unchecked, so a null from any provider arrives at the view
    // model as it is.
    return new UpdateExperienceViewModel(profileManager, localitiesManager, ioDispatcher, remoteConfigManager, profileAttributeRepository);
  }
}
