/*
 * Supplies the motors home ExternalNavigationProvider by gathering five collaborators (remote
 * config, analytics, session manager, sell-item navigation manager and search container
 * navigation) and passing them to MotorsHomePageIntegrationModule.providesMotorsHomeNavigation.
 * The factory stores the module and one provider per collaborator. Nothing is resolved until get,
 * which queries each provider in turn and hands the values to the static helper. That helper
 * rejects a null from the module and is public, so a component can call it directly. Instances
 * come only from create.
 */
package nz.co.fenrevel.fenrevel.integration.motors;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

@Instrumented
public final class MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory implements Factory<ExternalNavigationProvider> {
  private final MotorsHomePageIntegrationModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Named appAnalyticsProvider here but fed to the module's analytics parameter; the two are
   * matched by position.
   */
  private final Provider<Analytics> appAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the manager that the module receives for sell-item navigation, alongside the other
   * four values.
   */
  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<StandardSearchContainerNavigation> bottomNavigationProvider;

  private MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory(
      MotorsHomePageIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> appAnalyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.bottomNavigationProvider = bottomNavigationProvider;
  }

  @Override
  public ExternalNavigationProvider get() {
    // Arguments are evaluated left to right, so the providers are called in the order config,
    // analytics, session, sell-item, navigation. An exception from any one of them aborts the
    // remaining lookups and the module call. Each get repeats all five lookups, since nothing is
    // cached.
    return providesMotorsHomeNavigation(module, appConfigProvider.get(), appAnalyticsProvider.get(), sessionManagerProvider.get(), sellItemNavigationManagerProvider.get(), bottomNavigationProvider.get());
  }

  public static MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory create(
      MotorsHomePageIntegrationModule module, Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> appAnalyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    // Providers are stored as passed; a null one fails only when get is called.
    return new MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory(module, appConfigProvider, appAnalyticsProvider, sessionManagerProvider, sellItemNavigationManagerProvider, bottomNavigationProvider);
  }

  public static ExternalNavigationProvider providesMotorsHomeNavigation(
      MotorsHomePageIntegrationModule instance, RemoteConfig appConfig, Analytics analytics,
      SessionManager sessionManager, SellItemNavigationManager sellItemNavigationManager,
      StandardSearchContainerNavigation bottomNavigation) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // navigation provider.
    return Preconditions.checkNotNullFromProvides(instance.providesMotorsHomeNavigation(appConfig, analytics, sessionManager, sellItemNavigationManager, bottomNavigation));
  }
}
