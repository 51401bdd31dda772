/*
 * Assigns PayNowReceiptFragment's injected fields directly: variantManager receives the lazy
 * VariantManager and logger the Logger, which the fragment uses for its title view and debug
 * logging.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.dialog.VariantManager;

@Instrumented
public final class PayNowReceiptFragment_MembersInjector {
  public static void injectVariantManager(
      PayNowReceiptFragment instance, Lazy<VariantManager> variantManager) {
    instance.variantManager = variantManager;
  }

  public static void injectLogger(PayNowReceiptFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
