/*
 * Static setters that write the view-model Factory and the TMWebView onto a
 * PrivateSellerEnquiryActivity's fields. Each sets one field with no checks, and the Factory here
 * is the presentation-package interface, not Dagger's.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PrivateSellerEnquiryActivity_MembersInjector {
  public static void injectViewModelFactory(PrivateSellerEnquiryActivity instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebView(PrivateSellerEnquiryActivity instance, TMWebView webView) {
    instance.webView = webView;
  }
}
