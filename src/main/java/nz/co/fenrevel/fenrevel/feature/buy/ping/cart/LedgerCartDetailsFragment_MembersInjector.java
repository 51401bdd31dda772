/*
 * Static setters that write the web view and the view-model factory into a
 * LedgerCartDetailsFragment's fields. Each setter overwrites the field, does no null check and can
 * run in any order.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class LedgerCartDetailsFragment_MembersInjector {
  public static void injectWebView(LedgerCartDetailsFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectViewModelFactory(LedgerCartDetailsFragment instance,
      ViewModelFactory<LedgerCartDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
