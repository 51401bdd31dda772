/*
 * Static helpers that each write one dependency straight into a field of a ProfileDetailsFragment,
 * so the fields must be visible to this package. Each helper is independent and overwrites only
 * its own field with whatever is passed, null included. A field that no helper has been called for
 * keeps its earlier value.
 */
package nz.co.fenrevel.jobs.profile.feature.details;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.registration.api.RegistrationNavigator;

public final class ProfileDetailsFragment_MembersInjector {
  /**
   * The RemoteConfig set here and the remote config manager set below go into separate fields by
   * separate calls. Setting one does not set the other.
   */
  public static void injectConfig(ProfileDetailsFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectErrorManager(ProfileDetailsFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectPresenter(ProfileDetailsFragment instance,
      ProfileDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(ProfileDetailsFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectRegistrationNavigator(ProfileDetailsFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectRemoteConfigManager(ProfileDetailsFragment instance,
      JobsProfileRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
