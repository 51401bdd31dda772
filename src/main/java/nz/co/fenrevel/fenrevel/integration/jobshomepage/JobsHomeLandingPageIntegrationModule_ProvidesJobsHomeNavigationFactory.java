/*
 * Builds the jobs home JobsHomeExternalNavigationProvider from four collaborators: remote config,
 * session manager, login navigator and search container navigation. The factory keeps the module
 * and one provider per collaborator. Its get method resolves all four and passes them to the
 * static providesJobsHomeNavigation, which calls the module and rejects a null result. Because the
 * constructor is private, create is the only entry point.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory implements Factory<JobsHomeExternalNavigationProvider> {
  private final JobsHomeLandingPageIntegrationModule module;

  /**
   * Each provider is stored unresolved, so no dependency is created until get is called.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<StandardSearchContainerNavigation> bottomNavigationProvider;

  private JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory(
      JobsHomeLandingPageIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.bottomNavigationProvider = bottomNavigationProvider;
  }

  @Override
  public JobsHomeExternalNavigationProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in the order config,
    // session, login, navigation. If any provider throws, the call stops before the module is
    // reached.
    return providesJobsHomeNavigation(module, appConfigProvider.get(), sessionManagerProvider.get(), loginNavigatorProvider.get(), bottomNavigationProvider.get());
  }

  public static JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory create(
      JobsHomeLandingPageIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    // Every argument is kept as given, with no null checks here; a null provider would only fail
    // later, at get.
    return new JobsHomeLandingPageIntegrationModule_ProvidesJobsHomeNavigationFactory(module, appConfigProvider, sessionManagerProvider, loginNavigatorProvider, bottomNavigationProvider);
  }

  public static JobsHomeExternalNavigationProvider providesJobsHomeNavigation(
      JobsHomeLandingPageIntegrationModule instance, RemoteConfig appConfig,
      SessionManager sessionManager, LoginNavigator loginNavigator,
      StandardSearchContainerNavigation bottomNavigation) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // rather than letting a null reach dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesJobsHomeNavigation(appConfig, sessionManager, loginNavigator, bottomNavigation));
  }
}
