/*
 * Writes injected dependencies straight into three PlaceBidFragment fields. Those fields must be
 * visible from this package. Each setter assigns its value as given, null included. Nothing here
 * sets a call order or stops a field from being overwritten.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PlaceBidFragment_MembersInjector {
  public static void injectViewModelFactory(PlaceBidFragment instance,
      PlaceBidViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebView(PlaceBidFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectAnalytics(PlaceBidFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
