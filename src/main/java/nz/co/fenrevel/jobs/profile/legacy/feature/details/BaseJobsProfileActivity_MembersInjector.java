/*
 * Sets the LoginNavigator on a BaseJobsProfileActivity by assigning its field directly, so that
 * field must stay visible within this package.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
public final class BaseJobsProfileActivity_MembersInjector {
  public static void injectLoginNavigator(BaseJobsProfileActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
