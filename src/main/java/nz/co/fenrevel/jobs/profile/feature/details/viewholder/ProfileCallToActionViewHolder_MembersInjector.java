/*
 * Sets the analytics logger on a ProfileCallToActionViewHolder by direct field assignment, with no
 * null check, replacing any earlier value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileCallToActionViewHolder_MembersInjector {

  public static void injectAnalyticsLogger(
      ProfileCallToActionViewHolder instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
