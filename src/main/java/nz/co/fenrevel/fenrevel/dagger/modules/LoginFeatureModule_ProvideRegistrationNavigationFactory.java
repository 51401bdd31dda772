/*
 * Supplies a RegistrationNavigator by calling provideRegistrationNavigation on the
 * LoginFeatureModule instance it holds. A null result throws NullPointerException. No providers
 * are involved: the module, fixed at create(), is the only input.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.registration.api.RegistrationNavigator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFeatureModule_ProvideRegistrationNavigationFactory implements Factory<RegistrationNavigator> {
  private final LoginFeatureModule module;

  private LoginFeatureModule_ProvideRegistrationNavigationFactory(LoginFeatureModule module) {
    this.module = module;
  }

  @Override
  public RegistrationNavigator get() {
    // Each get() calls the module method again, so this factory itself keeps no instance between
    // calls.
    return provideRegistrationNavigation(module);
  }

  public static LoginFeatureModule_ProvideRegistrationNavigationFactory create(
      LoginFeatureModule module) {
    return new LoginFeatureModule_ProvideRegistrationNavigationFactory(module);
  }

  public static RegistrationNavigator provideRegistrationNavigation(LoginFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationNavigation());
  }
}
