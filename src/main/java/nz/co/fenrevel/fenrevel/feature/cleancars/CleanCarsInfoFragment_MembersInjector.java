/*
 * Static setters that write Analytics and TMWebView straight into the fragment's lateinit fields,
 * replacing any earlier value.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Field setters the injection component calls after construction.
 */
@Instrumented
public final class CleanCarsInfoFragment_MembersInjector {
  public static void injectAnalytics(CleanCarsInfoFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWebView(CleanCarsInfoFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
