/*
 * Writes the given listener straight into the activity's accountListener field with no check, so
 * whatever value is passed, null included, is what the activity later reads.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountListener;

/**
 * Only the account listener is injected into this activity.
 */
@Instrumented
public final class AccountFullscreenDialogFragmentActivity_MembersInjector {
  public static void injectAccountListener(AccountFullscreenDialogFragmentActivity instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }
}
