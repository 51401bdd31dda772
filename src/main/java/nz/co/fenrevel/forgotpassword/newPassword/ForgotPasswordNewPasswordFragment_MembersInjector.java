package nz.co.fenrevel.forgotpassword.newPassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;

/**
 * Only the view model factory is injected into this fragment.
 */
@Instrumented
public final class ForgotPasswordNewPasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordNewPasswordFragment instance,
      ForgotPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
