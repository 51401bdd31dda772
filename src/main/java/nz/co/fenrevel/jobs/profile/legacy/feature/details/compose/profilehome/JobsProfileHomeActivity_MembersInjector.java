/*
 * Assigns the dependencies of a JobsProfileHomeActivity, one static method per field, each writing
 * directly to a field of the given instance. One of them is a ViewModelFactory for
 * JobProfileHomeViewModel. The methods keep no state and can be called in any order.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.registration.api.RegistrationNavigator;

@Instrumented
public final class JobsProfileHomeActivity_MembersInjector {
  public static void injectConfig(JobsProfileHomeActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  /**
   * Only stores the factory; no view model is created until the activity uses it.
   */
  public static void injectViewModelFactory(JobsProfileHomeActivity instance,
      ViewModelFactory<JobProfileHomeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(JobsProfileHomeActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectRegistrationNavigator(JobsProfileHomeActivity instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }
}
