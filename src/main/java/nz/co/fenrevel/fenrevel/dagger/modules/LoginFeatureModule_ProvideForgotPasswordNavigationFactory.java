/*
 * Supplies ForgotPasswordNavigator by calling provideForgotPasswordNavigation on a
 * LoginFeatureModule instance held by the factory, unlike the ListingModule factories, which call
 * static methods. The module reference is fixed at creation and reused for every get().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFeatureModule_ProvideForgotPasswordNavigationFactory implements Factory<ForgotPasswordNavigator> {
  private final LoginFeatureModule module;

  private LoginFeatureModule_ProvideForgotPasswordNavigationFactory(LoginFeatureModule module) {
    // There is no null check here, so a null module surfaces as NullPointerException on the first
    // get().
    this.module = module;
  }

  @Override
  public ForgotPasswordNavigator get() {
    return provideForgotPasswordNavigation(module);
  }

  public static LoginFeatureModule_ProvideForgotPasswordNavigationFactory create(
      LoginFeatureModule module) {
    return new LoginFeatureModule_ProvideForgotPasswordNavigationFactory(module);
  }

  public static ForgotPasswordNavigator provideForgotPasswordNavigation(LoginFeatureModule instance) {
    // The result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordNavigation());
  }
}
