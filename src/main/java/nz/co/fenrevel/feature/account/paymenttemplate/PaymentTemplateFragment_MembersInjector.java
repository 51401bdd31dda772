/*
 * Each static method assigns one field of the given fragment directly from its argument. The three
 * methods touch different fields, so their order does not matter.
 */
package nz.co.fenrevel.feature.account.paymenttemplate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;

/**
 * Assigns PaymentTemplateFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class PaymentTemplateFragment_MembersInjector {
  /**
   * The factory argument is typed to build PaymentTemplateViewModel only.
   */
  public static void injectViewModelFactory(PaymentTemplateFragment instance,
      ViewModelFactory<PaymentTemplateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(PaymentTemplateFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  /**
   * The leak listener is stored like the other two fields, and nothing in this class calls it.
   */
  public static void injectAccountLeakListener(PaymentTemplateFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
