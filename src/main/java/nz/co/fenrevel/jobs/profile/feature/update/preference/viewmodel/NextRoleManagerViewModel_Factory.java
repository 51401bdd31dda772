/*
 * Builds NextRoleManagerViewModel instances for Dagger from three providers: a NextRoleRepository,
 * a CoroutineDispatcher for IO work and a remote-config manager. The constructor only stores the
 * providers. Each get() asks every provider for a value at call time and passes the values to
 * newInstance. Every get() therefore returns a separate view model, even when the providers hand
 * back shared objects.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.NextRoleRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;

public final class NextRoleManagerViewModel_Factory implements Factory<NextRoleManagerViewModel> {
  private final Provider<NextRoleRepository> repositoryProvider;

  /**
   * Whichever dispatcher the binding supplies is forwarded unchanged as the second constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> configManagerProvider;

  public NextRoleManagerViewModel_Factory(Provider<NextRoleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> configManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public NextRoleManagerViewModel get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), configManagerProvider.get());
  }

  public static NextRoleManagerViewModel_Factory create(
      Provider<NextRoleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> configManagerProvider) {
    return new NextRoleManagerViewModel_Factory(repositoryProvider, ioDispatcherProvider, configManagerProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved. Both get() and
   * direct callers go through here, and the argument order must match the view model's
   * constructor.
   */
  public static NextRoleManagerViewModel newInstance(NextRoleRepository repository,
      CoroutineDispatcher ioDispatcher, JobsProfileRemoteConfigManager configManager) {
    return new NextRoleManagerViewModel(repository, ioDispatcher, configManager);
  }
}
