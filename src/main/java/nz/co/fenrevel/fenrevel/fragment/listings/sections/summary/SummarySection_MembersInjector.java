/*
 * Fills the dependency fields of a SummarySection with one static method per field, each assigning
 * the given value directly with no checks. The session manager is the only one held as a dagger
 * Lazy, so its SessionManager is not obtained until the section calls get on it; the rest are
 * stored as ready instances. The methods share no state and can run in any order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class SummarySection_MembersInjector {
  public static void injectAppConfig(SummarySection instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(SummarySection instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(SummarySection instance, SummarySectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(SummarySection instance,
      Lazy<SessionManager> sessionManager) {
    // Only the Lazy wrapper is stored here; any cost of creating the SessionManager is put off
    // until the first get call on it.
    instance.sessionManager = sessionManager;
  }

  public static void injectSellItemNavigationManager(SummarySection instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectBuyNowLogging(SummarySection instance, BuyNowLogging buyNowLogging) {
    instance.buyNowLogging = buyNowLogging;
  }

  public static void injectAlertables(SummarySection instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectWebView(SummarySection instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectMemberProfileNavigation(SummarySection instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }
}
