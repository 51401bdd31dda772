/*
 * Sets the injected fields of a LoginFragment, with one static method per field that just assigns
 * the given reference to the matching package-private field. No method checks its argument or
 * depends on another, so the calls can run in any order and a null value is stored as given. The
 * injection component is expected to call these when LoginFragment.onCreate asks it to inject the
 * fragment.
 */
package nz.co.fenrevel.fenrevel.fragment;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager;
import nz.co.fenrevel.fenrevel.feature.beta.BetaRepository;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

import okhttp3.OkHttpClient;

public final class LoginFragment_MembersInjector {
  /**
   * The value stays a dagger Lazy, so the feed manager itself is only created when the fragment
   * first calls get() on it.
   */
  public static void injectActivityFeedManager(LoginFragment instance,
      Lazy<ActivityFeedManager> activityFeedManager) {
    instance.activityFeedManager = activityFeedManager;
  }

  public static void injectOkHttpClient(LoginFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAdOptionsManager(LoginFragment instance,
      AdOptionsManager adOptionsManager) {
    instance.adOptionsManager = adOptionsManager;
  }

  public static void injectLoyaltyAvailableProductsModel(LoginFragment instance,
      LoyaltyAvailableProductsModel loyaltyAvailableProductsModel) {
    instance.loyaltyAvailableProductsModel = loyaltyAvailableProductsModel;
  }

  public static void injectBetaRepository(LoginFragment instance, BetaRepository betaRepository) {
    instance.betaRepository = betaRepository;
  }

  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppPreferences(LoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNotificationHandler(LoginFragment instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
