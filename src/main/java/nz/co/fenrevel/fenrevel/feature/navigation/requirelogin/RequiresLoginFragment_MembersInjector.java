/*
 * Static helpers write a RegistrationNavigator, a LoginNavigator and a RemoteConfig straight into
 * matching fields of a given RequiresLoginFragment, so those fields cannot be private. The calls
 * are independent of one another and can run in any order; each one overwrites its field, and the
 * value is stored with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.requirelogin;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.registration.api.RegistrationNavigator;

@Instrumented
public final class RequiresLoginFragment_MembersInjector {
  public static void injectRegistrationNavigator(RequiresLoginFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  public static void injectLoginNavigator(RequiresLoginFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectConfig(RequiresLoginFragment instance, RemoteConfig config) {
    instance.config = config;
  }
}
