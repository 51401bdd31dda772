/*
 * Writes RefundCartFragment's injected fields directly on a given instance. Each static method
 * sets one field, so the fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

/**
 * Field setters the injection component calls after construction.
 */
@Instrumented
public final class RefundCartFragment_MembersInjector {
  public static void injectWrapperErrorManager(RefundCartFragment instance,
      WrapperErrorManager wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  /**
   * Writes only viewModelFactory. The two setters are independent and can run in either order.
   */
  public static void injectViewModelFactory(RefundCartFragment instance,
      ViewModelFactory<RefundCartViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
