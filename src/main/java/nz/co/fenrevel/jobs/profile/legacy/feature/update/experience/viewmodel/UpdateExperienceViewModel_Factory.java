/*
 * Builds UpdateExperienceViewModel instances for Dagger from five providers stored at creation.
 * create() only keeps the providers, get() resolves each one, and newInstance() calls the view
 * model constructor. Dependencies are therefore looked up when a view model is requested, not when
 * the factory is built.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateExperienceViewModel_Factory implements Factory<UpdateExperienceViewModel> {
  /**
   * The five provider fields follow the order of the view model's constructor parameters, with the
   * profile attribute repository last.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory. Providers are
   * stored unchecked and are not called here.
   */
  private UpdateExperienceViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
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
    // Every call gives a new view model and calls get() once on each provider, left to right. The
    // dispatcher is passed third, matching newInstance().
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

  /**
   * This method works without any providers, for example when the caller already has the five
   * dependencies, and it adds no checks of its own.
   */
  public static UpdateExperienceViewModel newInstance(ProfileManager profileManager,
      JobsProfileLocalitiesManagerApi localitiesManager, CoroutineDispatcher ioDispatcher,
      JobsProfileRemoteConfigManager remoteConfigManager,
      ProfileAttributeRepository profileAttributeRepository) {
    return new UpdateExperienceViewModel(profileManager, localitiesManager, ioDispatcher, remoteConfigManager, profileAttributeRepository);
  }
}
