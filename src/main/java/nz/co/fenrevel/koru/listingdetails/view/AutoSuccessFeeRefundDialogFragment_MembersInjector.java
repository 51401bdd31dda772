/*
 * Static setters that write a view-model factory and a web view straight into an
 * AutoSuccessFeeRefundDialogFragment. Each stores its argument as given, with no null check, so
 * both must run before the fragment reads those fields.
 */
package nz.co.fenrevel.koru.listingdetails.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AutoSuccessFeeRefundDialogFragment_MembersInjector {
  public static void injectViewModelFactory(AutoSuccessFeeRefundDialogFragment instance,
      AutoSuccessFeeRefundViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTmWebView(AutoSuccessFeeRefundDialogFragment instance,
      TMWebView tmWebView) {
    instance.tmWebView = tmWebView;
  }
}
