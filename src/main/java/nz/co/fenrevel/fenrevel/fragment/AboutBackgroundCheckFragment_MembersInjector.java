/*
 * Assigns an Analytics instance to the analytics field of an AboutBackgroundCheckFragment through
 * one static setter.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class AboutBackgroundCheckFragment_MembersInjector {
  public static void injectAnalytics(AboutBackgroundCheckFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
