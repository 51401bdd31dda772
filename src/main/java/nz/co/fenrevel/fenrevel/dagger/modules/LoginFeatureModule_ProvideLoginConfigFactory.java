/*
 * Obtains LoginConfig from the held LoginFeatureModule instance on each get(), with no other
 * dependencies, and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.login.api.LoginConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFeatureModule_ProvideLoginConfigFactory implements Factory<LoginConfig> {
  private final LoginFeatureModule module;

  private LoginFeatureModule_ProvideLoginConfigFactory(LoginFeatureModule module) {
    this.module = module;
  }

  @Override
  public LoginConfig get() {
    return provideLoginConfig(module);
  }

  public static LoginFeatureModule_ProvideLoginConfigFactory create(LoginFeatureModule module) {
    return new LoginFeatureModule_ProvideLoginConfigFactory(module);
  }

  public static LoginConfig provideLoginConfig(LoginFeatureModule instance) {
    // Whether repeated calls share one config depends on the module method, because this factory
    // caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginConfig());
  }
}
