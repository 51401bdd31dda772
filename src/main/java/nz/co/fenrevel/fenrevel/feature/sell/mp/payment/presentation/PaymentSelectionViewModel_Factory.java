/*
 * Builds PaymentSelectionViewModel instances for dependency injection from a provider of the
 * screen's store delegate. The static create call wraps the provider once. Each later get call
 * asks that provider for a delegate and hands it to newInstance, which calls the view model
 * constructor. newInstance can also be called directly when a delegate is already at hand.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState;

@Instrumented
public final class PaymentSelectionViewModel_Factory implements Factory<PaymentSelectionViewModel> {
  private final Provider<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> paymentSelectionDelegateProvider;

  /**
   * Private, so instances come only from create.
   */
  private PaymentSelectionViewModel_Factory(
      Provider<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> paymentSelectionDelegateProvider) {
    this.paymentSelectionDelegateProvider = paymentSelectionDelegateProvider;
  }

  @Override
  public PaymentSelectionViewModel get() {
    // A fresh view model is built on every call; nothing is cached here.
    return newInstance(paymentSelectionDelegateProvider.get());
  }

  public static PaymentSelectionViewModel_Factory create(
      Provider<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> paymentSelectionDelegateProvider) {
    return new PaymentSelectionViewModel_Factory(paymentSelectionDelegateProvider);
  }

  public static PaymentSelectionViewModel newInstance(
      ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object> paymentSelectionDelegate) {
    return new PaymentSelectionViewModel(paymentSelectionDelegate);
  }
}
