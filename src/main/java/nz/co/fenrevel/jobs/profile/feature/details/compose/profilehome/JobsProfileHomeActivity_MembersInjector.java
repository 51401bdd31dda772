/*
 * Static helpers that each write one dependency straight into a field of a
 * JobsProfileHomeActivity. Each is independent and simply overwrites its field with the value
 * given, null included.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.registration.api.RegistrationNavigator;

public final class JobsProfileHomeActivity_MembersInjector {
  public static void injectConfig(JobsProfileHomeActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  /**
   * The activity receives a factory typed to JobProfileHomeViewModel, not the view model itself.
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
