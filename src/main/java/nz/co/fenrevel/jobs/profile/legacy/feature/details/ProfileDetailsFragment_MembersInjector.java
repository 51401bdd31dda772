/*
 * Supplies the dependencies of a ProfileDetailsFragment, one static method per field, each a plain
 * assignment to a field of the given instance. The methods share no state and can run in any
 * order. A null instance throws NullPointerException, while a null dependency is stored as it is.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.registration.api.RegistrationNavigator;

@Instrumented
public final class ProfileDetailsFragment_MembersInjector {
  /**
   * Each field is written directly, so all six fields must stay non-private and in this package
   * for these methods to compile.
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
