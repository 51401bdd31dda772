/*
 * Static helpers that each assign one dependency, an analytics logger or a
 * ProfileWorkPreferenceUseCase, straight to a field of a ProfileWorkPreferenceViewHolder. The
 * calls are independent, and each overwrites only its own field with the value given, null
 * included.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.data.usecases.ProfileWorkPreferenceUseCase;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileWorkPreferenceViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileWorkPreferenceViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectProfileWorkPreferenceUseCase(ProfileWorkPreferenceViewHolder instance,
      ProfileWorkPreferenceUseCase profileWorkPreferenceUseCase) {
    instance.profileWorkPreferenceUseCase = profileWorkPreferenceUseCase;
  }
}
