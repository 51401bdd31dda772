/*
 * Builds JobProfileHomeViewModel objects for Dagger from nine dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * asks every provider for a value and hands the results to newInstance, which passes them
 * positionally to the view model's constructor. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.jobs.profile.data.repository.FileRepository;
import nz.co.fenrevel.jobs.profile.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.feature.update.skills.data.SkillsRepository;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;

public final class JobProfileHomeViewModel_Factory implements Factory<JobProfileHomeViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get is called,
   * not when this factory is built.
   */
  private final Provider<JobProfileRepository> jobProfileRepositoryProvider;

  private final Provider<JobsProfileSessionManager> sessionProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SkillsRepository> skillsRepositoryProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Supplies the coroutine dispatcher passed as the view model's last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. No provider is asked for a value here, so building the factory has
   * no side effects on the dependencies.
   */
  public JobProfileHomeViewModel_Factory(
      Provider<JobProfileRepository> jobProfileRepositoryProvider,
      Provider<JobsProfileSessionManager> sessionProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.jobProfileRepositoryProvider = jobProfileRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.payValueManagerProvider = payValueManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.skillsRepositoryProvider = skillsRepositoryProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public JobProfileHomeViewModel get() {
    // Every call builds a new view model and queries all nine providers, left to right in argument
    // order. If a provider throws, construction stops before any view model exists. Whether
    // dependencies are shared between calls depends on what each provider returns.
    return newInstance(jobProfileRepositoryProvider.get(), sessionProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), fileRepositoryProvider.get(), skillsRepositoryProvider.get(), localitiesManagerProvider.get(), analyticsLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static JobProfileHomeViewModel_Factory create(
      Provider<JobProfileRepository> jobProfileRepositoryProvider,
      Provider<JobsProfileSessionManager> sessionProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JobProfileHomeViewModel_Factory(jobProfileRepositoryProvider, sessionProvider, payValueManagerProvider, categoriesManagerProvider, fileRepositoryProvider, skillsRepositoryProvider, localitiesManagerProvider, analyticsLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are passed positionally, so their order here must stay in step with the
   * JobProfileHomeViewModel constructor's parameter order.
   */
  public static JobProfileHomeViewModel newInstance(JobProfileRepository jobProfileRepository,
      JobsProfileSessionManager session, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, FileRepository fileRepository,
      SkillsRepository skillsRepository, JobsProfileLocalitiesManagerApi localitiesManager,
      JobsProfileAnalyticsLogger analyticsLogger, CoroutineDispatcher ioDispatcher) {
    return new JobProfileHomeViewModel(jobProfileRepository, session, payValueManager, categoriesManager, fileRepository, skillsRepository, localitiesManager, analyticsLogger, ioDispatcher);
  }
}
