/*
 * Static setters that write an error manager, a presenter and an analytics logger straight into
 * the matching fields of an UpdateCVAutoSizeMVPDialogFragment, so an injector can fill an already
 * created fragment.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateCVAutoSizeMVPDialogFragment_MembersInjector {
  /**
   * Each setter simply overwrites its field with the argument; nothing is checked.
   */
  public static void injectErrorManager(UpdateCVAutoSizeMVPDialogFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectPresenter(UpdateCVAutoSizeMVPDialogFragment instance,
      WizardUpdateCVPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateCVAutoSizeMVPDialogFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
