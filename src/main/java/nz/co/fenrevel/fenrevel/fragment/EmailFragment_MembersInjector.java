/*
 * Assigns the listing repository, analytics, session manager, logger and login navigator of an
 * EmailFragment, the five fields it marks with @Inject, one static method per field. Each method
 * only stores its argument. Callers choose the order, and no value is checked for null.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class EmailFragment_MembersInjector {
  public static void injectListingRepository(EmailFragment instance,
      ListingRepositoryApi listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectAnalytics(EmailFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(EmailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(EmailFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(EmailFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
