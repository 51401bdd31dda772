/*
 * Builds ProfileWorkPreferenceUseCase objects from four providers: localities manager, pay value
 * manager, categories manager and coroutine dispatcher. create stores them, get resolves all four
 * on each call, and newInstance hands them to the constructor. The constructor, create, get and
 * newInstance all share one argument order, so adding or reordering a dependency means changing
 * all four together.
 */
package nz.co.fenrevel.jobs.profile.data.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;

public final class ProfileWorkPreferenceUseCase_Factory implements Factory<ProfileWorkPreferenceUseCase> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Each provider is stored as given, and the factory does not check any of them for null.
   */
  public ProfileWorkPreferenceUseCase_Factory(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.payValueManagerProvider = payValueManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileWorkPreferenceUseCase get() {
    // Providers are resolved left to right, so the localities manager is obtained first and the
    // dispatcher last. A provider that throws stops construction before any later provider is
    // touched.
    return newInstance(localitiesManagerProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), dispatcherProvider.get());
  }

  public static ProfileWorkPreferenceUseCase_Factory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileWorkPreferenceUseCase_Factory(localitiesManagerProvider, payValueManagerProvider, categoriesManagerProvider, dispatcherProvider);
  }

  public static ProfileWorkPreferenceUseCase newInstance(
      JobsProfileLocalitiesManagerApi localitiesManager, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, CoroutineDispatcher dispatcher) {
    // Calls the constructor directly, so this path works without any Provider wrappers.
    return new ProfileWorkPreferenceUseCase(localitiesManager, payValueManager, categoriesManager, dispatcher);
  }
}
