/*
 * Assigns the given AppPreferences straight to AddBankAccountIntroFragment's package-visible
 * appPreferences field, which finishIntroduction later reads.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class AddBankAccountIntroFragment_MembersInjector {
  public static void injectAppPreferences(AddBankAccountIntroFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
