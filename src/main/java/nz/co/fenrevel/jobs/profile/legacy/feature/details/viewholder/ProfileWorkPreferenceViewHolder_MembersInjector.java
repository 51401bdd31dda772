/*
 * Sets a ProfileWorkPreferenceViewHolder's analytics logger and its ProfileWorkPreferenceUseCase,
 * each by direct field assignment from a separate static method.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileWorkPreferenceUseCase;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;

@Instrumented
public final class ProfileWorkPreferenceViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileWorkPreferenceViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * The use case is stored by reference, so the view holder sees the same object the caller
   * passed; calling again replaces it.
   */
  public static void injectProfileWorkPreferenceUseCase(ProfileWorkPreferenceViewHolder instance,
      ProfileWorkPreferenceUseCase profileWorkPreferenceUseCase) {
    instance.profileWorkPreferenceUseCase = profileWorkPreferenceUseCase;
  }
}
