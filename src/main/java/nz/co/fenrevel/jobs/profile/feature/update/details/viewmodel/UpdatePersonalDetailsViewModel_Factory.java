/*
 * Builds UpdatePersonalDetailsViewModel instances from five providers: a localities manager, a job
 * profile repository, a profile creator, an I/O coroutine dispatcher and a remote-config manager.
 * The providers are stored once at construction. Each get call asks every provider for one value
 * and hands the five results to newInstance, which calls the view-model constructor. newInstance
 * can also be used on its own when the dependencies already exist.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator;

public final class UpdatePersonalDetailsViewModel_Factory implements Factory<UpdatePersonalDetailsViewModel> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  /**
   * Only its position in the parameter list marks this dispatcher as the I/O one, so whatever
   * CoroutineDispatcher this provider yields is passed through unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  public UpdatePersonalDetailsViewModel_Factory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UpdatePersonalDetailsViewModel get() {
    // Providers are read in constructor-parameter order, and a new view model is built on every
    // call, so a caller that needs one shared instance must keep the result itself.
    return newInstance(localitiesManagerProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get(), remoteConfigManagerProvider.get());
  }

  public static UpdatePersonalDetailsViewModel_Factory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    return new UpdatePersonalDetailsViewModel_Factory(localitiesManagerProvider, profileRepositoryProvider, profileCreatorProvider, ioDispatcherProvider, remoteConfigManagerProvider);
  }

  public static UpdatePersonalDetailsViewModel newInstance(
      JobsProfileLocalitiesManagerApi localitiesManager, JobProfileRepository profileRepository,
      ProfileCreator profileCreator, CoroutineDispatcher ioDispatcher,
      JobsProfileRemoteConfigManager remoteConfigManager) {
    // Nothing is null-checked here, unlike the module-backed presenter factories, so whatever the
    // providers return goes straight to the constructor.
    return new UpdatePersonalDetailsViewModel(localitiesManager, profileRepository, profileCreator, ioDispatcher, remoteConfigManager);
  }
}
