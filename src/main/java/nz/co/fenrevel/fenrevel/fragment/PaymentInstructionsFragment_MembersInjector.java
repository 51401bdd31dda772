/*
 * Assigns PaymentInstructionsFragment's analytics and webview fields directly, one static method
 * per field, each taking the fragment instance and the value to store.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PaymentInstructionsFragment_MembersInjector {
  public static void injectAnalytics(PaymentInstructionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWebview(PaymentInstructionsFragment instance, TMWebView webview) {
    instance.webview = webview;
  }
}
