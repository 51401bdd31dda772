/*
 * Writes the given Analytics straight into the analytics field of a
 * PhotoMultipleSelectionActivityResultContract instance, with no check or other work done.
 */
package nz.co.fenrevel.fenrevel.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class PhotoSelectionActivityResultContracts_PhotoMultipleSelectionActivityResultContract_MembersInjector {
  public static void injectAnalytics(
      PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
