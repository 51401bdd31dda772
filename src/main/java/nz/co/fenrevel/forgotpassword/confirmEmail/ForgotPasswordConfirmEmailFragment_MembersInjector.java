package nz.co.fenrevel.forgotpassword.confirmEmail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;

/**
 * Only the view model factory is injected into this fragment.
 */
@Instrumented
public final class ForgotPasswordConfirmEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordConfirmEmailFragment instance,
      ForgotPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
