package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.categorytree.CategoryTreeInterface;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation;
import nz.co.fenrevel.memberprofile.ui.MemberProfileLeakListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideMemberProfileExternalNavigationFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideMemberProfileLeakListenerFactory;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

/**
 * Holds the generated application graph. Module instances are kept as fields and passed to their
 * static factory methods.
 */
@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final MemberProfileModule memberProfileModule;

    private final LeaksModule leaksModule;

    private final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule;

    private final CategoryTreeIntegrationModule categoryTreeIntegrationModule;

    /**
     * These provider fields are not final and are not set in the code shown. Calling get() on one
     * before it has been assigned throws a NullPointerException, so every method below relies on
     * them being wired first.
     */
    Provider<SessionManager> provideSessionManagerProvider;

    Provider<AccountNavigator> provideAccountNavigatorProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

    Provider<Logger> provideLoggerProvider;

    MemberProfileExternalNavigation memberProfileExternalNavigation() {
      // Builds a new instance on every call, since nothing here caches it. Each call reads the
      // account navigator and session manager providers anew, and also builds a new standard
      // search container navigation.
      return MemberProfileModule_ProvideMemberProfileExternalNavigationFactory.provideMemberProfileExternalNavigation(
          memberProfileModule,
          provideAccountNavigatorProvider.get(),
          provideSessionManagerProvider.get(),
          standardSearchContainerNavigation());
    }

    MemberProfileLeakListener memberProfileLeakListener() {
      // A new leaks object is made from the leaks module for each listener rather than shared
      // through a provider. Any state it holds is therefore not shared between listeners.
      return MemberProfileModule_ProvideMemberProfileLeakListenerFactory.provideMemberProfileLeakListener(
          memberProfileModule, LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
    }

    /**
     * The return type is fully qualified because this ExternalNavigationProvider is the motors
     * home one and is not imported.
     */
    nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider externalNavigationProvider() {
      return MotorsHomePageIntegrationModule_ProvidesMotorsHomeNavigationFactory.providesMotorsHomeNavigation(
          motorsHomePageIntegrationModule,
          provideRemoteConfigProvider.get(),
          provideAnalyticsProvider.get(),
          provideSessionManagerProvider.get(),
          sellItemNavigationManagerProvider.get(),
          standardSearchContainerNavigation());
    }

    /**
     * The web view comes from a static factory that needs no module instance. It is built again on
     * every call, like the other arguments here.
     */
    CategoryTreeInterface categoryTreeInterface() {
      return CategoryTreeIntegrationModule_ProvidesCategoryTreeNavigationFactory.providesCategoryTreeNavigation(
          categoryTreeIntegrationModule,
          provideRemoteConfigProvider.get(),
          provideAnalyticsProvider.get(),
          WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView(),
          sellItemNavigationManagerProvider.get(),
          provideLoggerProvider.get());
    }
  }
}
