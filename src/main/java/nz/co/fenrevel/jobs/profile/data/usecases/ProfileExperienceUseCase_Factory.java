/*
 * Creates ProfileExperienceUseCase objects from two providers, one for the localities manager and
 * one for a coroutine dispatcher. create stores both, get resolves them on each call, and
 * newInstance passes them to the constructor in that fixed order.
 */
package nz.co.fenrevel.jobs.profile.data.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;

public final class ProfileExperienceUseCase_Factory implements Factory<ProfileExperienceUseCase> {
  /**
   * Held for the factory's lifetime and read again on every get.
   */
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProfileExperienceUseCase_Factory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileExperienceUseCase get() {
    // The localities manager is resolved before the dispatcher, matching the parameter order that
    // newInstance and the constructor expect.
    return newInstance(localitiesManagerProvider.get(), dispatcherProvider.get());
  }

  public static ProfileExperienceUseCase_Factory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileExperienceUseCase_Factory(localitiesManagerProvider, dispatcherProvider);
  }

  public static ProfileExperienceUseCase newInstance(
      JobsProfileLocalitiesManagerApi localitiesManager, CoroutineDispatcher dispatcher) {
    return new ProfileExperienceUseCase(localitiesManager, dispatcher);
  }
}
