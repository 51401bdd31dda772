/*
 * Builds NextRoleManagerViewModel instances for dependency injection from three providers: a
 * repository, a coroutine dispatcher and a config manager. create() only stores the providers, and
 * each get() resolves all three and passes them to newInstance(), which calls the view model
 * constructor. A caller that already holds the three dependencies can call newInstance() directly.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;

@Instrumented
public final class NextRoleManagerViewModel_Factory implements Factory<NextRoleManagerViewModel> {
  private final Provider<NextRoleRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<JobsProfileRemoteConfigManager> configManagerProvider;

  /**
   * Private, so instances are made only through create().
   */
  private NextRoleManagerViewModel_Factory(Provider<NextRoleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> configManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public NextRoleManagerViewModel get() {
    // The providers are queried on every call, in constructor-argument order, so whether two view
    // models share a repository or dispatcher depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), configManagerProvider.get());
  }

  public static NextRoleManagerViewModel_Factory create(
      Provider<NextRoleRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<JobsProfileRemoteConfigManager> configManagerProvider) {
    return new NextRoleManagerViewModel_Factory(repositoryProvider, ioDispatcherProvider, configManagerProvider);
  }

  public static NextRoleManagerViewModel newInstance(NextRoleRepository repository,
      CoroutineDispatcher ioDispatcher, JobsProfileRemoteConfigManager configManager) {
    return new NextRoleManagerViewModel(repository, ioDispatcher, configManager);
  }
}
