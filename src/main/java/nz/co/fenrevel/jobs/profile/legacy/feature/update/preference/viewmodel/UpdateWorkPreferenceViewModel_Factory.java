/*
 * Supplies UpdateWorkPreferenceViewModel instances for dependency injection from nine providers:
 * profile, localities, pay values, categories, profile repository, profile creation, favourites,
 * analytics and an IO coroutine dispatcher. create() captures the providers, and get() resolves
 * each one and hands the values to newInstance(), which calls the view model constructor directly.
 * Providers are held rather than values, so nothing is resolved until get() runs.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateWorkPreferenceViewModel_Factory implements Factory<UpdateWorkPreferenceViewModel> {
  /**
   * First of nine providers; like every field here, it is set once in the constructor and read
   * only inside get().
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Resolved on every get() like the other providers, so the view model's dispatcher is whatever
   * this binding returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Kept private so create() is the only way in; its parameter order matches this constructor's.
   */
  private UpdateWorkPreferenceViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.payValueManagerProvider = payValueManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateWorkPreferenceViewModel get() {
    // Resolves all nine providers on each call, in declared order from the profile manager to the
    // IO dispatcher. If one provider throws, the view model is not built and the providers after
    // it are not queried.
    return newInstance(profileManagerProvider.get(), localitiesManagerProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), favouritesManagerProvider.get(), analyticsLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wires the factory. It only stores the providers and resolves none of
   * them, so each provider only has to be usable by the time get() is first called.
   */
  public static UpdateWorkPreferenceViewModel_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateWorkPreferenceViewModel_Factory(profileManagerProvider, localitiesManagerProvider, payValueManagerProvider, categoriesManagerProvider, profileRepositoryProvider, profileCreatorProvider, favouritesManagerProvider, analyticsLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding all nine dependencies can build the view
   * model with explicit values. No null checks are made here.
   */
  public static UpdateWorkPreferenceViewModel newInstance(ProfileManager profileManager,
      JobsProfileLocalitiesManagerApi localitiesManager, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, JobProfileRepository profileRepository,
      ProfileCreator profileCreator, FavouritesManager favouritesManager,
      JobsProfileAnalyticsLogger analyticsLogger, CoroutineDispatcher ioDispatcher) {
    return new UpdateWorkPreferenceViewModel(profileManager, localitiesManager, payValueManager, categoriesManager, profileRepository, profileCreator, favouritesManager, analyticsLogger, ioDispatcher);
  }
}
