/*
 * Writes the analytics, session manager and login navigator fields of an AppraisalRequestSection
 * from outside the class, one static method per field, for Dagger members injection. Each assigns
 * the given value directly with no checks, so those fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AppraisalRequestSection_MembersInjector {
  public static void injectAnalytics(AppraisalRequestSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(AppraisalRequestSection instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(AppraisalRequestSection instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
