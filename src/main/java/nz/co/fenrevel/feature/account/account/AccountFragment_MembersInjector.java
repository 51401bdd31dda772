/*
 * Static setters, one per injected AccountFragment field, each write their argument directly into
 * the matching lateinit field. A second call simply replaces the value, and the fragment's reads
 * of a field fail only if its setter was never called before them.
 */
package nz.co.fenrevel.feature.account.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Assigns AccountFragment's six injected fields; none is checked for null.
 */
@Instrumented
public final class AccountFragment_MembersInjector {
  /**
   * This takes the listener that receives the fragment's taps and logout.
   */
  public static void injectAccountListener(AccountFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectSessionManager(AccountFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAccountConfig(AccountFragment instance, AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  public static void injectAccountLeakListener(AccountFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }

  public static void injectViewModelFactory(AccountFragment instance,
      ViewModelFactory<AccountViewModel> viewModelFactory) {
    // The factory's type argument ties it to AccountViewModel, which AccountFragment.onCreate
    // requests from it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
