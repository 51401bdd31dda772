/*
 * Static setters that write each dependency straight into an InTradeFragment field, one call per
 * field. They do not depend on each other, so they can run in any order, and a repeat call
 * replaces the earlier value. The fields are assigned directly, so they must be visible from this
 * package.
 */
package nz.co.fenrevel.feature.account.intrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeViewModel;

/**
 * Assigns InTradeFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class InTradeFragment_MembersInjector {
  public static void injectViewModelFactory(InTradeFragment instance,
      ViewModelFactory<InTradeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(InTradeFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(InTradeFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
