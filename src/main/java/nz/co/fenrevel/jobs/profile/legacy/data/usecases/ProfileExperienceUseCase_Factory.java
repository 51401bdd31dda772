/*
 * Builds ProfileExperienceUseCase objects from two inputs, a localities manager and a coroutine
 * dispatcher. create stores one provider for each, and get resolves both and passes them to
 * newInstance in constructor order, so every call makes a new use case.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.usecases;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;

@Instrumented
public final class ProfileExperienceUseCase_Factory implements Factory<ProfileExperienceUseCase> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ProfileExperienceUseCase_Factory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileExperienceUseCase get() {
    // Providers are resolved left to right, the localities manager first and then the dispatcher;
    // if either provider throws, no use case is built.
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
