/*
 * Writes injected dependencies into a BaseIntentFilterElement, with one static setter for each of
 * its fifteen injected fields, storing each argument as given. Every setter except injectLogger
 * and injectLoginNavigator takes a dagger Lazy wrapper, so those dependencies are created only
 * when the element first calls get(). The class keeps no state and sets no order among the
 * setters. It only relies on the element's fields being reachable from this package.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BaseIntentFilterElement_MembersInjector {
  /**
   * The anonymous wrapper and the plain wrapper share the type Lazy<FenreVelWrapper>, so only the
   * method name keeps them apart. Swapping the two calls would send activateAccount and
   * restoreUserSession through the other wrapper.
   */
  public static void injectAnonymousWrapper(BaseIntentFilterElement instance,
      Lazy<FenreVelWrapper> anonymousWrapper) {
    instance.anonymousWrapper = anonymousWrapper;
  }

  public static void injectAppPreferences(BaseIntentFilterElement instance,
      Lazy<AppPreferences> appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNotificationUtil(BaseIntentFilterElement instance,
      Lazy<NotificationHandling> notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectSessionManager(BaseIntentFilterElement instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWrapperErrorManager(BaseIntentFilterElement instance,
      Lazy<WrapperErrorManager> wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  public static void injectAdOptionsManager(BaseIntentFilterElement instance,
      Lazy<AdOptionsManager> adOptionsManager) {
    instance.adOptionsManager = adOptionsManager;
  }

  public static void injectActivityFeedManager(BaseIntentFilterElement instance,
      Lazy<ActivityFeedManager> activityFeedManager) {
    instance.activityFeedManager = activityFeedManager;
  }

  public static void injectPushNotificationManager(BaseIntentFilterElement instance,
      Lazy<PushNotificationHandling> pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectRegistrationEncryptionHelper(BaseIntentFilterElement instance,
      Lazy<RegistrationEncryptionHelper> registrationEncryptionHelper) {
    instance.registrationEncryptionHelper = registrationEncryptionHelper;
  }

  public static void injectAnalytics(BaseIntentFilterElement instance,
      Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }

  /**
   * Fills the field that restoreUserSession uses to check whether the user is authorized.
   */
  public static void injectWrapper(BaseIntentFilterElement instance,
      Lazy<FenreVelWrapper> wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * Feeds recordSessionAttribution, which reads the deeplink analytics sub-config from this value.
   */
  public static void injectAppConfig(BaseIntentFilterElement instance,
      Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectInstrumentationProvider(BaseIntentFilterElement instance,
      Lazy<InstrumentationProvider> instrumentationProvider) {
    instance.instrumentationProvider = instrumentationProvider;
  }

  /**
   * Unlike most setters here, the logger is stored directly, so it must already exist at injection
   * time, and activateAccount calls it without get().
   */
  public static void injectLogger(BaseIntentFilterElement instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Also stored directly: activateAccount uses it without get() when it needs the login intent.
   */
  public static void injectLoginNavigator(BaseIntentFilterElement instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
