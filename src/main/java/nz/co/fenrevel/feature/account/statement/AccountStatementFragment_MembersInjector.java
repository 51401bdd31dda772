/*
 * Each static method writes one dependency straight into the matching field of
 * AccountStatementFragment, with no other logic. All four have to be assigned before the fragment
 * uses them. viewModelFactory is the first one read, in onCreate. accountLeakListener is first
 * used in onDestroyView.
 */
package nz.co.fenrevel.feature.account.statement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementViewModel;

/**
 * Assigns AccountStatementFragment's four injected fields; none is checked for null.
 */
@Instrumented
public final class AccountStatementFragment_MembersInjector {
  /**
   * Must run before the fragment's onCreate, which passes this factory to ViewModelProvider.
   */
  public static void injectViewModelFactory(AccountStatementFragment instance,
      ViewModelFactory<AccountStatementViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(AccountStatementFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAlertables(AccountStatementFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectAccountLeakListener(AccountStatementFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
