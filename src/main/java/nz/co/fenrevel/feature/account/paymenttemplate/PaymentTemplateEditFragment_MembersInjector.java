/*
 * Static setters that write each dependency straight into a PaymentTemplateEditFragment field.
 * They do not depend on each other, and a repeat call overwrites the earlier value. All three must
 * be in place before use: the fragment reads the factory in onCreate, the account listener when
 * the learn-more item is chosen, and the leak listener in onDestroyView.
 */
package nz.co.fenrevel.feature.account.paymenttemplate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;

/**
 * Assigns PaymentTemplateEditFragment's three injected fields; none is checked for null.
 */
@Instrumented
public final class PaymentTemplateEditFragment_MembersInjector {
  public static void injectViewModelFactory(PaymentTemplateEditFragment instance,
      ViewModelFactory<PaymentTemplateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(PaymentTemplateEditFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(PaymentTemplateEditFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
