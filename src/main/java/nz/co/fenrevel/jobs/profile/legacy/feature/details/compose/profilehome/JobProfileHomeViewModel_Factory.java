/*
 * Builds JobProfileHomeViewModel instances from nine dependency providers. create stores the
 * providers. Each get call asks every provider for a value and passes the results to newInstance,
 * which calls the view model constructor. newInstance can also be called on its own with
 * dependencies that are already resolved.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.FileRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository;
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;

@Instrumented
public final class JobProfileHomeViewModel_Factory implements Factory<JobProfileHomeViewModel> {
  /**
   * The providers are held instead of their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<JobProfileRepository> jobsProfileRepositoryProvider;

  private final Provider<JobsProfileSessionManager> sessionProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SkillsRepository> skillsRepositoryProvider;

  private final Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider;

  private final Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The dispatcher arrives through a provider like the other dependencies, so the view model runs
   * its background work on whatever dispatcher is bound rather than picking one itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances come only from create.
   */
  private JobProfileHomeViewModel_Factory(
      Provider<JobProfileRepository> jobsProfileRepositoryProvider,
      Provider<JobsProfileSessionManager> sessionProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.jobsProfileRepositoryProvider = jobsProfileRepositoryProvider;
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
    // Resolves all nine providers on every call, in constructor parameter order, and builds a new
    // view model each time. Whether the dependencies are shared between calls depends on what each
    // provider returns. An exception from any provider propagates, and no view model is built.
    return newInstance(jobsProfileRepositoryProvider.get(), sessionProvider.get(), payValueManagerProvider.get(), categoriesManagerProvider.get(), fileRepositoryProvider.get(), skillsRepositoryProvider.get(), localitiesManagerProvider.get(), analyticsLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Each parameter has a distinct type, so a mix-up in argument order fails to compile instead of
   * silently swapping two dependencies.
   */
  public static JobProfileHomeViewModel_Factory create(
      Provider<JobProfileRepository> jobsProfileRepositoryProvider,
      Provider<JobsProfileSessionManager> sessionProvider,
      Provider<PayValueManager> payValueManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<SkillsRepository> skillsRepositoryProvider,
      Provider<JobsProfileLocalitiesManagerApi> localitiesManagerProvider,
      Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JobProfileHomeViewModel_Factory(jobsProfileRepositoryProvider, sessionProvider, payValueManagerProvider, categoriesManagerProvider, fileRepositoryProvider, skillsRepositoryProvider, localitiesManagerProvider, analyticsLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order; a null argument
   * reaches the constructor as it is.
   */
  public static JobProfileHomeViewModel newInstance(JobProfileRepository jobsProfileRepository,
      JobsProfileSessionManager session, PayValueManager payValueManager,
      JobsProfileCategoriesManager categoriesManager, FileRepository fileRepository,
      SkillsRepository skillsRepository, JobsProfileLocalitiesManagerApi localitiesManager,
      JobsProfileAnalyticsLogger analyticsLogger, CoroutineDispatcher ioDispatcher) {
    return new JobProfileHomeViewModel(jobsProfileRepository, session, payValueManager, categoriesManager, fileRepository, skillsRepository, localitiesManager, analyticsLogger, ioDispatcher);
  }
}
