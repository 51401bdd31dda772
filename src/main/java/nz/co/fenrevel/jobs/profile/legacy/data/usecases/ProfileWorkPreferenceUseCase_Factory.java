/*
 * Supplies ProfileWorkPreferenceUseCase objects that need a localities manager, a pay value
 * manager, a categories manager and a coroutine dispatcher. create takes one provider for each
 * dependency and stores them in the four fields. Each get resolves all four and hands them to
 * newInstance, which calls the use-case constructor in the same order. No instance is kept between
 * calls.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.usecases;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;

@Instrumented
public final class ProfileWorkPreferenceUseCase_Factory implements Factory<ProfileWorkPreferenceUseCase> {
  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private ProfileWorkPreferenceUseCase_Factory(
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
    // All four providers are resolved on every call, in field order; if any one throws, the use
    // case is not built.
    return newInstance(localitiesManagerProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), dispatcherProvider.get());
  }

  public static ProfileWorkPreferenceUseCase_Factory create(
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileWorkPreferenceUseCase_Factory(localitiesManagerProvider, payValueManagerProvider, categoriesManagerProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the use case directly; the
   * parameters follow the constructor's order.
   */
  public static ProfileWorkPreferenceUseCase newInstance(
      JobsProfileLocalitiesManagerApi localitiesManager, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, CoroutineDispatcher dispatcher) {
    return new ProfileWorkPreferenceUseCase(localitiesManager, payValueManager, categoriesManager, dispatcher);
  }
}
