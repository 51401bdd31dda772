/*
 * Sets five dependencies on a WizardActivity, covering actions, errors, analytics, remote config
 * and its WizardPresenter, each through its own static method that assigns the matching field. The
 * methods are independent, so the order of calls does not matter; each stores its argument as
 * given, null included, and a second call for the same field replaces the first.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard;

import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;

public final class WizardActivity_MembersInjector {

  public static void injectActionsManager(
      WizardActivity instance, JobProfileActionsManager actionsManager) {
    instance.actionsManager = actionsManager;
  }

  public static void injectPresenter(WizardActivity instance, WizardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(
      WizardActivity instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(
      WizardActivity instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectRemoteConfigManager(
      WizardActivity instance, JobsProfileRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
