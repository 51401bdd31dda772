/*
 * Fills four fields of the certificate update dialog: error manager, profile manager, presenter
 * and analytics logger. Each field has its own static setter that assigns the given object
 * directly, without checking it. No setter depends on another, so they can run in any order, and a
 * skipped call leaves that field unchanged.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;

@Instrumented
public final class UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateCertificateAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateCertificateAutoSizeMVPDialogFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectPresenter(UpdateCertificateAutoSizeMVPDialogFragment instance,
      UpdateCertificatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateCertificateAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
