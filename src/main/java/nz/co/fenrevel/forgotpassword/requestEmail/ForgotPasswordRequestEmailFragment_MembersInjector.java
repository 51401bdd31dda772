package nz.co.fenrevel.forgotpassword.requestEmail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;

/**
 * Only the view model factory is injected into this fragment.
 */
@Instrumented
public final class ForgotPasswordRequestEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordRequestEmailFragment instance,
      ForgotPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
