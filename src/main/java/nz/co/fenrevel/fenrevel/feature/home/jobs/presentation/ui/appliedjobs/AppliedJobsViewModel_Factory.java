/*
 * Dagger factory for AppliedJobsViewModel. create stores five providers: repository, analytics
 * logger, mapper, remote config and session manager. Each get() takes one value from each provider
 * and passes them to newInstance. newInstance hands them to the view model constructor in that
 * same order.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.AppliedJobsAnalyticsLogger;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsMapper;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;

@Instrumented
public final class AppliedJobsViewModel_Factory implements Factory<AppliedJobsViewModel> {
  private final Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

  private final Provider<AppliedJobsAnalyticsLogger> appliedJobsAnalyticsLoggerProvider;

  private final Provider<AppliedJobsMapper> appliedJobsMapperProvider;

  /**
   * Supplies a RemoteConfig, not a separate config type; it becomes newInstance's appConfig
   * argument.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so a factory is only obtained through create with all five providers.
   */
  private AppliedJobsViewModel_Factory(Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<AppliedJobsAnalyticsLogger> appliedJobsAnalyticsLoggerProvider,
      Provider<AppliedJobsMapper> appliedJobsMapperProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appliedJobsRepositoryProvider = appliedJobsRepositoryProvider;
    this.appliedJobsAnalyticsLoggerProvider = appliedJobsAnalyticsLoggerProvider;
    this.appliedJobsMapperProvider = appliedJobsMapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppliedJobsViewModel get() {
    // All five providers are queried on every call, so each get() builds a new view model. The
    // argument order must stay in step with newInstance's parameter list.
    return newInstance(appliedJobsRepositoryProvider.get(), appliedJobsAnalyticsLoggerProvider.get(), appliedJobsMapperProvider.get(), appConfigProvider.get(), sessionManagerProvider.get());
  }

  public static AppliedJobsViewModel_Factory create(
      Provider<AppliedJobsRepository> appliedJobsRepositoryProvider,
      Provider<AppliedJobsAnalyticsLogger> appliedJobsAnalyticsLoggerProvider,
      Provider<AppliedJobsMapper> appliedJobsMapperProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppliedJobsViewModel_Factory(appliedJobsRepositoryProvider, appliedJobsAnalyticsLoggerProvider, appliedJobsMapperProvider, appConfigProvider, sessionManagerProvider);
  }

  public static AppliedJobsViewModel newInstance(AppliedJobsRepository appliedJobsRepository,
      AppliedJobsAnalyticsLogger appliedJobsAnalyticsLogger,
      AppliedJobsMapper appliedJobsMapper, RemoteConfig appConfig,
      SessionManager sessionManager) {
    // Constructor order is repository, analytics logger, mapper, remote config, session manager.
    // Reordering parameters of the same type here would compile yet pass the wrong dependency only
    // where types coincide, so keep this order aligned with the constructor.
    return new AppliedJobsViewModel(appliedJobsRepository, appliedJobsAnalyticsLogger, appliedJobsMapper, appConfig, sessionManager);
  }
}
