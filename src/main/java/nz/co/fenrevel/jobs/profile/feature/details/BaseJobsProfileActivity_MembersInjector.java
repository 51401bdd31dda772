/*
 * Assigns a LoginNavigator straight to an activity's loginNavigator field through a static helper.
 */
package nz.co.fenrevel.jobs.profile.feature.details;

import nz.co.fenrevel.login.api.LoginNavigator;

public final class BaseJobsProfileActivity_MembersInjector {
  public static void injectLoginNavigator(BaseJobsProfileActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
