/*
 * Creates ForgotPasswordConfirmEmailViewModel instances that take no dependencies.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class ForgotPasswordConfirmEmailViewModel_Factory
    implements Factory<ForgotPasswordConfirmEmailViewModel> {
  @Override
  public ForgotPasswordConfirmEmailViewModel get() {
    // Each call returns a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static ForgotPasswordConfirmEmailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordConfirmEmailViewModel newInstance() {
    return new ForgotPasswordConfirmEmailViewModel();
  }

  /**
   * The holder defers building the single factory until create() first reads INSTANCE, and class
   * initialisation runs only once even with concurrent callers; the factory has no fields, so one
   * copy serves all callers.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final ForgotPasswordConfirmEmailViewModel_Factory INSTANCE =
        new ForgotPasswordConfirmEmailViewModel_Factory();
  }
}
