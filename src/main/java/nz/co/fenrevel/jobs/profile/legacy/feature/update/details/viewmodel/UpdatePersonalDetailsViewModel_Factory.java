/*
 * Builds UpdatePersonalDetailsViewModel instances for Dagger from six providers that are held from
 * construction onward. create() only stores the providers and resolves nothing. Each get() asks
 * every provider for a value and passes the six results, in constructor order, to newInstance().
 * newInstance() is the one place the view model constructor is called, so a caller that already
 * holds the dependencies can build a view model without providers.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class UpdatePersonalDetailsViewModel_Factory implements Factory<UpdatePersonalDetailsViewModel> {
  /**
   * Providers are kept instead of their values so that each get() call resolves the dependencies
   * at that moment. Whether a value is shared between calls depends on the provider, not on this
   * class.
   */
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The constructor is private, so instances come only through create(). It stores the providers
   * without calling them or checking them for null.
   */
  private UpdatePersonalDetailsViewModel_Factory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<Logger> loggerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdatePersonalDetailsViewModel get() {
    // Each call returns a new view model and calls get() once on every provider, in the order the
    // arguments are listed. A provider that throws stops construction before newInstance() runs.
    return newInstance(localitiesManagerProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get(), remoteConfigManagerProvider.get(), loggerProvider.get());
  }

  public static UpdatePersonalDetailsViewModel_Factory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<Logger> loggerProvider) {
    return new UpdatePersonalDetailsViewModel_Factory(localitiesManagerProvider, profileRepositoryProvider, profileCreatorProvider, ioDispatcherProvider, remoteConfigManagerProvider, loggerProvider);
  }

  /**
   * The argument order must match the view model constructor exactly, from the localities manager
   * first to the logger last.
   */
  public static UpdatePersonalDetailsViewModel newInstance(
      JobsProfileLocalitiesManagerApi localitiesManager, JobProfileRepository profileRepository,
      ProfileCreator profileCreator, CoroutineDispatcher ioDispatcher,
      JobsProfileRemoteConfigManager remoteConfigManager, Logger logger) {
    return new UpdatePersonalDetailsViewModel(localitiesManager, profileRepository, profileCreator, ioDispatcher, remoteConfigManager, logger);
  }
}
