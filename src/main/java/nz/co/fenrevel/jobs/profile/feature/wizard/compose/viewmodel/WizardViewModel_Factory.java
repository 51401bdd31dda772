/*
 * Builds WizardViewModel instances from six dependencies: a profile manager, a profile repository,
 * an application-question repository, an analytics logger, a ProfileCreator and a coroutine
 * dispatcher for I/O work. The instance keeps one provider per dependency and resolves all six
 * only when get() is called. It hands them to the static newInstance, which forwards them in the
 * same order to the WizardViewModel constructor. create() is a static shorthand for the
 * constructor.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.datasource.questions.ApplicationQuestionRepository;
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class WizardViewModel_Factory implements Factory<WizardViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ApplicationQuestionRepository> questionRepositoryProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  /**
   * This provider can be backed by ProfileCreator_Factory, which in turn needs a
   * ProfileLocationDataSource, so building a view model may resolve that whole chain as well.
   */
  private final Provider<ProfileCreator> profileCreatorProvider;

  /**
   * Whoever supplies this provider decides which dispatcher arrives here; the view model receives
   * it as a plain CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WizardViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ApplicationQuestionRepository> questionRepositoryProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WizardViewModel get() {
    // Providers are resolved left to right, in constructor-parameter order. Because all six
    // parameter types differ, swapping two arguments here would fail to compile rather than inject
    // the wrong object.
    return newInstance(profileManagerProvider.get(), profileRepositoryProvider.get(), questionRepositoryProvider.get(), analyticsLoggerProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get());
  }

  public static WizardViewModel_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ApplicationQuestionRepository> questionRepositoryProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WizardViewModel_Factory(profileManagerProvider, profileRepositoryProvider, questionRepositoryProvider, analyticsLoggerProvider, profileCreatorProvider, ioDispatcherProvider);
  }

  public static WizardViewModel newInstance(ProfileManager profileManager,
      JobProfileRepository profileRepository, ApplicationQuestionRepository questionRepository,
      JobsProfileAnalyticsLogger analyticsLogger, ProfileCreator profileCreator,
      CoroutineDispatcher ioDispatcher) {
    return new WizardViewModel(profileManager, profileRepository, questionRepository, analyticsLogger, profileCreator, ioDispatcher);
  }
}
