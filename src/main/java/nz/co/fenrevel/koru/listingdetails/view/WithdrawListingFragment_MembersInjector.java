/*
 * Static setters that store a view-model factory and a web view in a WithdrawListingFragment,
 * unchanged and without null checks.
 */
package nz.co.fenrevel.koru.listingdetails.view;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class WithdrawListingFragment_MembersInjector {
  /**
   * Accepts the general ViewModelProvider.Factory, not a screen-specific factory type.
   */
  public static void injectViewModelFactory(WithdrawListingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTmWebView(WithdrawListingFragment instance, TMWebView tmWebView) {
    instance.tmWebView = tmWebView;
  }
}
