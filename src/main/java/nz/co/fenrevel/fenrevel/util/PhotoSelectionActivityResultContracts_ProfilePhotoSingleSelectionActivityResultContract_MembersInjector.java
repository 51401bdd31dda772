/*
 * Writes the given Analytics straight into the analytics field of a
 * ProfilePhotoSingleSelectionActivityResultContract instance, with no null check or other work
 * done.
 */
package nz.co.fenrevel.fenrevel.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class PhotoSelectionActivityResultContracts_ProfilePhotoSingleSelectionActivityResultContract_MembersInjector {
  public static void injectAnalytics(
      PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
