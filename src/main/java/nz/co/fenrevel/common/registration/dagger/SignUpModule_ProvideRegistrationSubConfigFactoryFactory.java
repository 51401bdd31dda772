/*
 * Exposes the SubConfigFactory provided by an instance of SignUpModule as a Dagger Factory. The
 * RegistrationModule factories call static module methods. This one instead keeps the module
 * object passed to create() and calls its instance method on every get().
 */
package nz.co.fenrevel.common.registration.dagger;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpModule_ProvideRegistrationSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final SignUpModule module;

  private SignUpModule_ProvideRegistrationSubConfigFactoryFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideRegistrationSubConfigFactory(module);
  }

  public static SignUpModule_ProvideRegistrationSubConfigFactoryFactory create(SignUpModule module) {
    return new SignUpModule_ProvideRegistrationSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideRegistrationSubConfigFactory(SignUpModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationSubConfigFactory());
  }
}
