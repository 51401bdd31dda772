/*
 * Gives Dagger the Store of PaymentSelectionState and PaymentSelectionEvent. get takes no other
 * dependencies and calls the module's provideShippingStore through the static helper, which
 * rejects a null result. Nothing is cached here, so each get yields whatever the module returns.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState;

@Instrumented
public final class PaymentSelectionModule_ProvideShippingStoreFactory implements Factory<Store<PaymentSelectionState, PaymentSelectionEvent>> {
  private final PaymentSelectionModule module;

  private PaymentSelectionModule_ProvideShippingStoreFactory(PaymentSelectionModule module) {
    this.module = module;
  }

  @Override
  public Store<PaymentSelectionState, PaymentSelectionEvent> get() {
    // Each call reaches the module again; whether the same store comes back depends on the module
    // method.
    return provideShippingStore(module);
  }

  public static PaymentSelectionModule_ProvideShippingStoreFactory create(
      PaymentSelectionModule module) {
    return new PaymentSelectionModule_ProvideShippingStoreFactory(module);
  }

  public static Store<PaymentSelectionState, PaymentSelectionEvent> provideShippingStore(
      PaymentSelectionModule instance) {
    // A null store from the module raises a NullPointerException here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingStore());
  }
}
