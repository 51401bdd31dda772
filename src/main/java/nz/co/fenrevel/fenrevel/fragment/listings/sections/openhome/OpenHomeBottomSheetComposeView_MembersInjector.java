/*
 * Supplies an OpenHomeBottomSheetComposeView with its analytics, session manager, logger, login
 * navigator and wrapper by writing each one straight into the matching field. Every method sets
 * exactly one field and checks neither null nor call order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The view sees these values only once the matching method has run, so they must be set before it
 * uses them.
 */
public final class OpenHomeBottomSheetComposeView_MembersInjector {
  public static void injectAnalytics(OpenHomeBottomSheetComposeView instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(OpenHomeBottomSheetComposeView instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(OpenHomeBottomSheetComposeView instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(OpenHomeBottomSheetComposeView instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWrapper(OpenHomeBottomSheetComposeView instance,
      FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
