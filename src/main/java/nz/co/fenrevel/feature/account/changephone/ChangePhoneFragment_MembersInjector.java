/*
 * Static setters that each write one dependency straight into the matching field of an existing
 * ChangePhoneFragment. The fields are assigned from this separate class, so they must stay
 * non-private and keep these names and types. Nothing here orders the calls or checks that each
 * one ran.
 */
package nz.co.fenrevel.feature.account.changephone;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

/**
 * Assigns ChangePhoneFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class ChangePhoneFragment_MembersInjector {
  public static void injectViewModelFactory(ChangePhoneFragment instance,
      ViewModelFactory<ChangePhoneViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangePhoneFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangePhoneFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
