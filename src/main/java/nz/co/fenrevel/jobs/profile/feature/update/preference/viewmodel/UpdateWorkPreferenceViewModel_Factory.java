/*
 * Supplies UpdateWorkPreferenceViewModel to Dagger and holds nine providers, one per constructor
 * dependency. They cover profile, locality, pay, category, favourites, analytics and
 * profile-creation collaborators, plus an IO dispatcher. Nothing is resolved when the factory is
 * built. Each get() pulls one value from every provider in constructor order and passes them to
 * newInstance, which calls the view model's constructor, so each call yields a distinct view
 * model. Whether dependencies such as ProfileManager are shared between those view models depends
 * on how their own providers are scoped, not on this class.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateWorkPreferenceViewModel_Factory implements Factory<UpdateWorkPreferenceViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and creates no dependency here. A binding that fails to build
   * therefore surfaces on the first get(), not when this factory is constructed.
   */
  public UpdateWorkPreferenceViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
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
    // The providers are called left to right in constructor-parameter order. If one throws, the
    // providers after it are not called and no view model is built. A new view model results from
    // every call, while each dependency is new or shared according to its provider.
    return newInstance(profileManagerProvider.get(), localitiesManagerProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), profileRepositoryProvider.get(), profileCreatorProvider.get(), favouritesManagerProvider.get(), analyticsLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory. It is equivalent to calling
   * the constructor with the same arguments in the same order.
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
   * Builds the view model from values already in hand and bypasses the providers. It is the single
   * place the view model's constructor is called, so a change to that constructor's parameters
   * means updating this method, get(), the fields and both provider-taking signatures together.
   */
  public static UpdateWorkPreferenceViewModel newInstance(ProfileManager profileManager,
      JobsProfileLocalitiesManagerApi localitiesManager, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, JobProfileRepository profileRepository,
      ProfileCreator profileCreator, FavouritesManager favouritesManager,
      JobsProfileAnalyticsLogger analyticsLogger, CoroutineDispatcher ioDispatcher) {
    return new UpdateWorkPreferenceViewModel(profileManager, localitiesManager, payValueManager, categoriesManager, profileRepository, profileCreator, favouritesManager, analyticsLogger, ioDispatcher);
  }
}
