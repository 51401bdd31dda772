/*
 * Static setters that write each dependency straight into a SellingOptionsFragment field. They do
 * not depend on each other, and a repeat call overwrites the earlier value. The fragment reads the
 * factory in onViewCreated when it builds the view model, the account listener from its cell
 * clicks and onStart, and the leak listener in onDestroyView.
 */
package nz.co.fenrevel.feature.account.sellingoptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;

/**
 * Assigns SellingOptionsFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class SellingOptionsFragment_MembersInjector {
  public static void injectViewModelFactory(SellingOptionsFragment instance,
      ViewModelFactory<SellingOptionsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(SellingOptionsFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(SellingOptionsFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
