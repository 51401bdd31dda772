/*
 * Returns LoginNavigator from the held LoginFeatureModule instance on each get(), with no
 * providers involved.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFeatureModule_ProvideLoginNavigatorFactory implements Factory<LoginNavigator> {
  private final LoginFeatureModule module;

  private LoginFeatureModule_ProvideLoginNavigatorFactory(LoginFeatureModule module) {
    // The module is stored unchecked, so a null module only fails when get() is called.
    this.module = module;
  }

  @Override
  public LoginNavigator get() {
    return provideLoginNavigator(module);
  }

  public static LoginFeatureModule_ProvideLoginNavigatorFactory create(LoginFeatureModule module) {
    return new LoginFeatureModule_ProvideLoginNavigatorFactory(module);
  }

  public static LoginNavigator provideLoginNavigator(LoginFeatureModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginNavigator());
  }
}
