/*
 * Static setters that write each dependency into a ChangePasswordFragment's @Inject fields. They
 * must run before onCreate, which builds the view model from viewModelFactory. Each call
 * overwrites the field, so the last value given is the one the fragment uses.
 */
package nz.co.fenrevel.feature.account.changepassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

/**
 * Assigns ChangePasswordFragment's four injected fields; none is checked for null.
 */
@Instrumented
public final class ChangePasswordFragment_MembersInjector {
  /**
   * The type argument ties the factory to ChangePasswordViewModel, the class onCreate asks the
   * provider for.
   */
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelFactory<ChangePasswordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangePasswordFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountConfig(ChangePasswordFragment instance,
      AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  /**
   * This is the listener that onDestroyView hands the old binding to.
   */
  public static void injectAccountLeakListener(ChangePasswordFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
