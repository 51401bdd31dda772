/*
 * Static setters that write each dependency into a ChangeNameFragment's @Inject fields. They must
 * run before onCreate, which reads viewModelFactory to build the view model.
 */
package nz.co.fenrevel.feature.account.changename;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

/**
 * Assigns ChangeNameFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class ChangeNameFragment_MembersInjector {
  /**
   * The type argument matches the fragment's field, so only a factory for ChangeNameViewModel
   * fits.
   */
  public static void injectViewModelFactory(ChangeNameFragment instance,
      ViewModelFactory<ChangeNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangeNameFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangeNameFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
