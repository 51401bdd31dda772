/*
 * Sets the payment selection fragment's injected dependencies, two view model factories and a web
 * view, by writing straight to its fields, with one static method per field. Those fields
 * therefore cannot be private, and the methods do not depend on each other's order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PaymentSelectionFragment_MembersInjector {
  public static void injectSelectionViewModelFactory(PaymentSelectionFragment instance,
      ViewModelFactory<PaymentSelectionViewModel> selectionViewModelFactory) {
    // The passed instance must be non-null, or the assignment throws NullPointerException.
    instance.selectionViewModelFactory = selectionViewModelFactory;
  }

  public static void injectSellViewModelFactory(PaymentSelectionFragment instance,
      ViewModelFactory<MarketplaceSellViewModel> sellViewModelFactory) {
    instance.sellViewModelFactory = sellViewModelFactory;
  }

  public static void injectWebView(PaymentSelectionFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
