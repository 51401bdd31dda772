/*
 * Fills a ProfileDetailsViewHolder's localities manager and analytics logger fields by direct
 * assignment, one static setter per field, with no checks on the passed values.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;

@Instrumented
public final class ProfileDetailsViewHolder_MembersInjector {
  /**
   * No null check is made here, so whatever is passed, including null, is stored.
   */
  public static void injectLocalitiesManager(ProfileDetailsViewHolder instance,
      JobsProfileLocalitiesManagerApi localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectAnalyticsLogger(ProfileDetailsViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
