/*
 * Creates the SessionLogoutHandler binding from nine dependencies: session state, two preference
 * stores, analytics, logging, the network wrapper, an Android Context, push notification handling
 * and GrowthBook feature flags. The class keeps one Provider per dependency, and get() resolves
 * all nine on each call before handing them to the static provideSessionLogoutHandler. That method
 * forwards to the SessionModule singleton and throws a NullPointerException if the module returns
 * null. Two unrelated AppPreferences types meet in this class and are told apart only by package.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SessionModule_ProvideSessionLogoutHandlerFactory implements Factory<SessionLogoutHandler> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The simple name AppPreferences here is the imported preferences.api type.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationHandling> pushNotificationHandlingProvider;

  private final Provider<GrowthBookProvider> growthBookProvider;

  /**
   * Written fully qualified because the simple name AppPreferences is already taken by the
   * preferences.api import. This is the manager.apppreferences store, a separate binding.
   */
  private final Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowPreferencesProvider;

  private SessionModule_ProvideSessionLogoutHandlerFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationHandling> pushNotificationHandlingProvider,
      Provider<GrowthBookProvider> growthBookProvider,
      Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowPreferencesProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.wrapperProvider = wrapperProvider;
    this.contextProvider = contextProvider;
    this.pushNotificationHandlingProvider = pushNotificationHandlingProvider;
    this.growthBookProvider = growthBookProvider;
    this.yellowPreferencesProvider = yellowPreferencesProvider;
  }

  @Override
  public SessionLogoutHandler get() {
    // Every dependency is fetched, in the order listed, before the module is called. A failure in
    // any provider therefore stops construction before SessionModule runs.
    return provideSessionLogoutHandler(sessionManagerProvider.get(), appPreferencesProvider.get(), analyticsProvider.get(), loggerProvider.get(), wrapperProvider.get(), contextProvider.get(), pushNotificationHandlingProvider.get(), growthBookProvider.get(), yellowPreferencesProvider.get());
  }

  public static SessionModule_ProvideSessionLogoutHandlerFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationHandling> pushNotificationHandlingProvider,
      Provider<GrowthBookProvider> growthBookProvider,
      Provider<nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences> yellowPreferencesProvider) {
    // Only stores the providers; none is resolved until get().
    return new SessionModule_ProvideSessionLogoutHandlerFactory(sessionManagerProvider, appPreferencesProvider, analyticsProvider, loggerProvider, wrapperProvider, contextProvider, pushNotificationHandlingProvider, growthBookProvider, yellowPreferencesProvider);
  }

  public static SessionLogoutHandler provideSessionLogoutHandler(SessionManager sessionManager,
      AppPreferences appPreferences, Analytics analytics, Logger logger, FenreVelWrapper wrapper,
      Context context, PushNotificationHandling pushNotificationHandling,
      GrowthBookProvider growthBookProvider,
      nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences yellowPreferences) {
    // Callers holding ready values can use this directly and still get the non-null guarantee.
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionLogoutHandler(sessionManager, appPreferences, analytics, logger, wrapper, context, pushNotificationHandling, growthBookProvider, yellowPreferences));
  }
}
