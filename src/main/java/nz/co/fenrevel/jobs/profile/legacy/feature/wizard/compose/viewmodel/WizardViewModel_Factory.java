/*
 * Builds WizardViewModel instances for Dagger from seven providers: profile manager, profile
 * repository, application question repository, analytics logger, ProfileCreator, a coroutine
 * dispatcher and a logger. Each get() reads every provider once and passes the values, in
 * constructor order, to newInstance, which calls the WizardViewModel constructor. The private
 * constructor leaves create() as the way to obtain a factory. JobProfileRepository, ProfileCreator
 * and CoroutineDispatcher are also taken by AddSkillsViewModel_Factory, so whether the two view
 * models share those objects depends on how their providers are bound, not on anything here.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class WizardViewModel_Factory implements Factory<WizardViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobProfileRepository> profileRepositoryProvider;

  private final Provider<ApplicationQuestionRepository> questionRepositoryProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ProfileCreator> profileCreatorProvider;

  /**
   * Only the dispatcher's type is fixed here. The binding decides which dispatcher arrives, and
   * the view model receives it under the name ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private WizardViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ApplicationQuestionRepository> questionRepositoryProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.profileCreatorProvider = profileCreatorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WizardViewModel get() {
    // The argument order must match the WizardViewModel constructor. When a dependency is added or
    // removed, change this call, the fields, create() and newInstance together.
    return newInstance(profileManagerProvider.get(), profileRepositoryProvider.get(), questionRepositoryProvider.get(), analyticsLoggerProvider.get(), profileCreatorProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static WizardViewModel_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobProfileRepository> profileRepositoryProvider,
      Provider<ApplicationQuestionRepository> questionRepositoryProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<ProfileCreator> profileCreatorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new WizardViewModel_Factory(profileManagerProvider, profileRepositoryProvider, questionRepositoryProvider, analyticsLoggerProvider, profileCreatorProvider, ioDispatcherProvider, loggerProvider);
  }

  /**
   * newInstance bypasses the providers entirely. Code that already holds the seven values can
   * build the view model with it, without a factory or a dependency graph.
   */
  public static WizardViewModel newInstance(ProfileManager profileManager,
      JobProfileRepository profileRepository, ApplicationQuestionRepository questionRepository,
      JobsProfileAnalyticsLogger analyticsLogger, ProfileCreator profileCreator,
      CoroutineDispatcher ioDispatcher, Logger logger) {
    return new WizardViewModel(profileManager, profileRepository, questionRepository, analyticsLogger, profileCreator, ioDispatcher, logger);
  }
}
