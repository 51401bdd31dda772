/*
 * Sets the location selection dialog's presenter and analytics logger through two static setters.
 * Each setter assigns one field directly, and neither reads the other's field, so they may run in
 * either order.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.location;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;

@Instrumented
public final class LocationSelectionAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(LocationSelectionAutoSizeMVPDialogFragment instance,
      LocationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(LocationSelectionAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
